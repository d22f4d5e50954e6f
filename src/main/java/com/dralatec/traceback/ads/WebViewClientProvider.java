/*
 * Supplies the WebViewClient that WebViewTracker counts as custom when its class is anything other
 * than exactly WebViewClient.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

/**
 * Simple WebViewClient provider
 */
public interface WebViewClientProvider {

    WebViewClient getClient();
}
