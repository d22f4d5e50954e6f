/*
 * Callbacks that WebViewTracker relays to its registered listeners. They cover page loads,
 * JavaScript prompt messages, URLs in a custom scheme, and navigations flagged with whether the
 * URL changed.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * WebView events
 */
public interface WebViewListener {

    void onPageLoaded(WebView webView);

    void onJsPrompt2(WebView webView, String message);

    void onSchemeMessage(WebView webView, String scheme, String data);

    void onPageNavigated(WebView webView, String url, boolean urlChanged);

}
