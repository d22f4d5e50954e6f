package com.dralatec.traceback.ads;

/**
 * Notified about checks and state changes of a {@link CacheEntry}.
 */
public interface ConnectionCallback {
    /**
     * Called when a {@link CacheEntry} is checked.
     *
     * @param cacheEntry The cache entry which was checked.
     */
    void onChecked(CacheEntry cacheEntry);

    /**
     * Called when the state of a {@link CacheEntry} changed.
     *
     * @param cacheEntry The cache entry that changed.
     * @param reason     A short string describing why the state changed.
     */
    void onStateChanged(CacheEntry cacheEntry, String reason);
}
