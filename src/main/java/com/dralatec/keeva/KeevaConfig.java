package com.dralatec.keeva;

/**
 * Settings shared by every {@link Keeva} store.
 */
public final class KeevaConfig {
    // When set, the stores log what they read and write
    public static boolean logDebug = false;

    private KeevaConfig() {
    }
}
