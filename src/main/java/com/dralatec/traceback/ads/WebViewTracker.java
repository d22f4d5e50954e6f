/*
 * Attaches one tracker per WebView, stored in a WeakHashMap keyed by the view. It installs its own
 * WebViewClient and WebChromeClient through WebViewWrapper. Those clients turn page starts,
 * finishes, full progress, prompts, scheme URLs and navigations into WebViewListener calls on the
 * tracker. The tracker relays each call to a copy of its listener set. URLs starting with the
 * scheme prefix are consumed as scheme messages. Other navigations may go to WebViewProxy when
 * interception is on and no custom client is present.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * WebView wrapper: tracks events
 */
public final class WebViewTracker implements WebViewListener{

    /**
     * getInstance reuses an existing entry, so the scheme and intercept arguments of later calls
     * for the same view are ignored.
     */
    private static Map<WebView,WebViewTracker> instances = new WeakHashMap<>();

    private String scheme;
    private WebViewWrapper webViewHolder;
    private boolean interceptEnabled;
    /**
     * A HashSet registers a listener added twice only once, and notifications follow no fixed
     * order.
     */
    private Set<WebViewListener> listeners = new HashSet<>();

    private WebViewTracker(WebView webView, String schemeName, boolean intercept){
        final WebViewTracker tracker = this;

        scheme = schemeName;
        webViewHolder = new WebViewWrapper(webView);
        interceptEnabled = intercept;

        webViewHolder.installClient(new WebViewClient(){

            private boolean pageStarted = false;
            private boolean pageFinished = false;
            private String originalUrl = null;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // onPageLoaded is raised on start, on finish and on the first 100% progress, so
                // listeners can see it several times for one page.
                tracker.onPageLoaded(view);
                pageStarted = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                tracker.onPageLoaded(view);

                pageStarted = false;
                pageFinished = true;
                // originalUrl keeps the first original URL seen. After that, only a handled scheme
                // URL overwrites it.
                if (originalUrl == null){
                    originalUrl = view.getOriginalUrl();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Scheme URLs are consumed first, so they never reach onPageNavigated or the
                // external-intent check.
                if (handleScheme(view,url)) return true;
                if (originalUrl == null){
                    originalUrl = view.getOriginalUrl();
                }

                tracker.onPageNavigated(view, url, isUrlChanged(view));
                pageFinished = true;
                pageStarted = false;
                // Returning true cancels the WebView's own load. That happens only when no custom
                // client exists, interception is on, and openExternalIntent returns true.
                return !hasCustomClient() && tracker.interceptEnabled && WebViewProxy.openExternalIntent(view,url);
            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request overload delegates to the String version, so both entry points share
                // one path.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            private boolean hasCustomClient(){
                WebViewClientProvider listener = tracker.webViewHolder.getListener();
                // A client whose class is exactly WebViewClient counts as not custom, while any
                // subclass counts as custom.
                return listener.getClient() != null && !listener.getClient().getClass().equals(WebViewClient.class);
            }

            private boolean isUrlChanged(WebView view){
                // The result is true when a start was later followed by a finish, or when the
                // view's original URL differs from the recorded one. For example, recorded a and
                // now b gives true even with no page start.
                return ((pageStarted && pageFinished) ||
                        (view.getOriginalUrl() != null && originalUrl != null &&
                                !view.getOriginalUrl().equals(originalUrl)));
            }

            private boolean handleScheme(WebView view, String url){
                if (url.startsWith(tracker.scheme)){
                    originalUrl = view.getOriginalUrl();
                    // Example: with scheme "app:", the URL "app:ping" yields data "ping". The
                    // prefix match is case-sensitive.
                    String data = url.substring(tracker.scheme.length());
                    tracker.onSchemeMessage(view, tracker.scheme, data);
                    return true;
                }
                return false;
            }
        });

        webViewHolder.installChromeClient(new WebChromeClient(){

            private boolean progressDone = false;

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result){
                tracker.onJsPrompt2(view,message);
                // Returning false leaves the prompt to the WebView's default handling, and the
                // tracker only observes the message.
                return false;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // progressDone is never cleared, so this path reports a load only the first time
                // progress reaches 100 for this tracker.
                if (newProgress == 100 && !progressDone){
                    progressDone = true;
                    tracker.onPageLoaded(view);
                }
            }
        });
    }

    /**
     * Returns the view's existing tracker, or creates and registers one. Creating it installs both
     * clients on the view.
     */
    public static WebViewTracker getInstance(WebView webView, String scheme, boolean interceptEnabled)
    {
        WebViewTracker result = instances.get(webView);
        if (result == null) {
            result = new WebViewTracker(webView, scheme, interceptEnabled);
            instances.put(webView,result);
        }
        return result;
    }

    public void addListener(WebViewListener listener){
        listeners.add(listener);
    }

    public void removeListener(WebViewListener listener){
        listeners.remove(listener);
    }

    public boolean isEnabled(){
        return webViewHolder.isClientSet();
    }

    public WebView getWebView(){
        return webViewHolder.getWebView();
    }

    public WebViewClientProvider getClientProvider(){
        return webViewHolder.getListener();
    }

    @Override
    public void onPageLoaded(WebView webView) {
        // for eliminating ConcurrentModificationException
        Iterator iterator = new HashSet<>(listeners).iterator();
        // addListener accepts null, so null entries are skipped here.
        while(iterator.hasNext()){
            WebViewListener listener = (WebViewListener) iterator.next();
            if (listener != null){
                listener.onPageLoaded(webView);
            }
        }
    }

    @Override
    public void onSchemeMessage(WebView webView, String scheme, String data) {
        // Same snapshot pattern as onPageLoaded: a listener removed during this loop still
        // receives this call.
        Iterator iterator = new HashSet<>(listeners).iterator();
        while(iterator.hasNext()){
            WebViewListener listener = (WebViewListener) iterator.next();
            if (listener != null){
                listener.onSchemeMessage(webView, scheme, data);
            }
        }
    }

    @Override
    public void onPageNavigated(WebView webView, String url, boolean isNewUrl){
        // isNewUrl is the value isUrlChanged computed in shouldOverrideUrlLoading.
        Iterator iterator = new HashSet<>(listeners).iterator();
        while(iterator.hasNext()){
            WebViewListener listener = (WebViewListener) iterator.next();
            if (listener != null){
                listener.onPageNavigated(webView,url,isNewUrl);
            }
        }
    }

    @Override
    public void onJsPrompt2(WebView webView, String message) {
        // The message is the prompt text from onJsPrompt; the default value and result object are
        // not passed on.
        Iterator iterator = new HashSet<>(listeners).iterator();
        while(iterator.hasNext()){
            WebViewListener listener = (WebViewListener) iterator.next();
            if (listener != null){
                listener.onJsPrompt2(webView, message);
            }
        }
    }
}
