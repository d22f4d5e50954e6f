package com.dralatec.traceback.ads;

/**
 * Selects the stored keys that start with a prefix.
 */
public final class KeyFilter {
    private final String prefix;

    private KeyFilter(String prefix) {
        this.prefix = prefix;
    }

    public static KeyFilter of(String prefix) {
        return new KeyFilter(prefix);
    }

    public final String getPrefix() {
        return prefix;
    }
}
