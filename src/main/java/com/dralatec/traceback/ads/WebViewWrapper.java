package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * Holds a WebView and sets the SDK's clients on it in front of the app's own ones: each client is
 * wrapped in a proxy that hands every callback on to the client the app had set.
 */
final class WebViewWrapper {
    private static final String TAG = "WebViewWrapper";

    private WeakReference<WebView> webViewRef;
    private DelegatingWebViewClient client;

    WebViewWrapper(WebView webView) {
        webViewRef = new WeakReference<WebView>(webView);
    }

    final WebView getWebView() {
        return webViewRef.get();
    }

    // Puts the given client in front of the app's WebViewClient
    final void installClient(WebViewClient sdkClient) {
        WebView webView = getWebView();
        if (webView == null) {
            return;
        }
        try {
            WebViewClient appClient = WebViewProxy.getWebViewClient(webView);
            DelegatingWebViewClient proxy = new DelegatingWebViewClient(appClient, sdkClient);
            webView.setWebViewClient(proxy);
            client = proxy;
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(TAG, "WebViewClient not installed", t);
        }
    }

    // Puts the given client in front of the app's WebChromeClient
    final void installChromeClient(WebChromeClient sdkClient) {
        WebView webView = getWebView();
        if (webView == null) {
            return;
        }
        try {
            WebChromeClient appClient = WebViewProxy.getWebChromeClient(webView);
            ChromeClientProxy proxy = new ChromeClientProxy(appClient, sdkClient);
            webView.setWebChromeClient(proxy);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(TAG, "WebChromeClient not installed", t);
        }
    }

    // The installed WebViewClient proxy, which gives the app's own client; null if none was installed
    final WebViewClientProvider getListener() {
        return client;
    }

    final boolean isClientSet() {
        return client != null;
    }
}
