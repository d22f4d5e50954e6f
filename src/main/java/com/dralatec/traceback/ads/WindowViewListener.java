package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The end event handler of {@link AbstractAdsHandler#setupWindowViewListener}: hands each event to the
 * listener registered under this listener's name and the event's name.
 */
final class WindowViewListener extends WebViewTracker2 {
    private AbstractAdsHandler owner;
    private String name;

    WindowViewListener(AbstractAdsHandler owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public void onViewInfo(JSONObject clickInfo, WebView webView, View view) {
        owner.dispatchViewEvent(name, Constants2.decodedSetField, clickInfo, webView, view);
    }

    @Override
    public void onWebViewInfo(JSONObject clickInfo, WebView webView, View view) {
        owner.dispatchViewEvent(name, Constants2.decodedAddField, clickInfo, webView, view);
    }

    @Override
    public void onClickInfo(JSONObject clickInfo, WebView webView, View view) {
        owner.dispatchViewEvent(name, Constants2.decodedRemoveField, clickInfo, webView, view);
    }

    @Override
    public void onClickInfoWithData(JSONObject clickInfo, WebView webView, Object data, View view) {
        owner.dispatchViewEvent(name, Constants2.decodedRemoveField, clickInfo, webView, data, view);
    }

    @Override
    public void onTouchInfo(JSONObject clickInfo, WebView webView, View view) {
        owner.dispatchViewEvent(name, Constants2.decodedUpdateField, clickInfo, webView, view);
    }

    @Override
    public void onTouchInfoWithData(JSONObject clickInfo, WebView webView, Object data, View view) {
        owner.dispatchViewEvent(name, Constants2.decodedUpdateField, clickInfo, webView, data, view);
    }

    @Override
    public void onScrollInfo(JSONObject clickInfo, WebView webView, View view) {
        owner.dispatchViewEvent(name, Constants2.decodedAppendField, clickInfo, webView, view);
    }

    @Override
    public void onScrollInfoWithData(JSONObject clickInfo, WebView webView, Object data, View view) {
        owner.dispatchViewEvent(name, Constants2.decodedAppendField, clickInfo, webView, data, view);
    }
}
