package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The tracker of a window view ad handler ({@link EventRegistry#addState}): tells its handler when a
 * window view is attached (addField) and when it is detached (removeField), with the window's web view
 * (null when it has none) and a copy of its settings.
 */
final class WebViewTracker4 implements Trackable {
    private JSONObject settings;
    private JsBridgeListener handler;

    WebViewTracker4(JSONObject settings) {
        configure(settings);
    }

    final void configure(JSONObject settings) {
        this.settings = settings;
    }

    final void setHandler(WebViewTracker2 handler) {
        this.handler = handler;
        if (handler != null) {
            // registering again hands the window views already shown to the new handler
            TrackerRegistry.getInstance().removeListener(this);
            TrackerRegistry.getInstance().addListener(this);
        }
    }

    @Override
    public void onViewAttached(View view) {
        handler.addField(JsonConverter.copyWithoutMeta(settings), webViewOf(view), view);
    }

    @Override
    public void onViewDetached(View view) {
        handler.removeField(JsonConverter.copyWithoutMeta(settings), webViewOf(view), view);
    }

    private static WebView webViewOf(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        List<WebView> webViews = new ArrayList<WebView>();
        ScriptInjector.collectViews(view, WebView.class, true, false, null, webViews);
        return webViews.isEmpty() ? null : webViews.get(0);
    }
}
