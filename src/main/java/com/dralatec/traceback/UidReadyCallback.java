package com.dralatec.traceback;

/**
 * Callback of {@link DralatecTraceback#getGAIDWithFallbackAsync}.
 */
public interface UidReadyCallback {
    void onUidReady(String uid);
}
