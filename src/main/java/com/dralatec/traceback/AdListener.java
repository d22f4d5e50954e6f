package com.dralatec.traceback;

/**
 * Told when an ad is displayed or closed.
 */
public interface AdListener {
    void adDisplayed(String source, Advertising.AdType adType);

    void adClosed(String source, Advertising.AdType adType);
}
