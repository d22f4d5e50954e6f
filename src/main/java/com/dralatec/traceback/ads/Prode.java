package com.dralatec.traceback.ads;

/**
 * How the SDK reaches the classes of the outside SDKs: the app links them, so they are referenced
 * directly (class literals) rather than looked up by name.
 */
final class Prode {
    private static final boolean DIRECT_REFERENCE = true;

    static boolean isAvailable() {
        return DIRECT_REFERENCE;
    }

    static boolean isEnabled() {
        return DIRECT_REFERENCE;
    }

    static boolean useClassLiterals() {
        return DIRECT_REFERENCE;
    }

    static boolean useDirectReference() {
        return DIRECT_REFERENCE;
    }
}
