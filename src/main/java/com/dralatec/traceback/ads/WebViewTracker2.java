/*
 * Turns the untyped JsBridgeListener callbacks into typed hooks: each one casts webView to WebView
 * and view to View and forwards to an empty on-method that subclasses override. The interface
 * names don't follow the hooks: setField goes to onViewInfo, addField to onWebViewInfo,
 * removeField to onClickInfo, updateField to onTouchInfo and appendField to onScrollInfo. Each
 * four-argument overload goes to the matching WithData hook, with data passed on uncast. An
 * argument of another type throws ClassCastException before any hook runs, while null passes
 * through the cast.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewTracker2 implements JsBridgeListener {

    @Override
    public void setField(JSONObject clickInfo, Object webView, Object view) {
        onViewInfo(clickInfo, (WebView) webView, (View) view);
    }

    @Override
    public void addField(JSONObject clickInfo, Object webView, Object view) {
        onWebViewInfo(clickInfo, (WebView) webView, (View) view);
    }

    @Override
    public void removeField(JSONObject clickInfo, Object webView, Object view) {
        onClickInfo(clickInfo, (WebView) webView, (View) view);
    }

    /**
     * The extra data argument is what sets this overload apart from the three-argument
     * removeField.
     */
    @Override
    public void removeField(JSONObject clickInfo, Object webView, Object data, Object view) {
        onClickInfoWithData(clickInfo, (WebView) webView, data, (View) view);
    }

    @Override
    public void updateField(JSONObject clickInfo, Object webView, Object view) {
        onTouchInfo(clickInfo, (WebView) webView, (View) view);
    }

    @Override
    public void updateField(JSONObject clickInfo, Object webView, Object data, Object view) {
        onTouchInfoWithData(clickInfo, (WebView) webView, data, (View) view);
    }

    @Override
    public void appendField(JSONObject clickInfo, Object webView, Object view) {
        onScrollInfo(clickInfo, (WebView) webView, (View) view);
    }

    @Override
    public void appendField(JSONObject clickInfo, Object webView, Object data, Object view) {
        onScrollInfoWithData(clickInfo, (WebView) webView, data, (View) view);
    }

    // Typed hooks for subclasses; empty by default.
    public void onScrollInfo(JSONObject clickInfo, WebView webView, View view) {

    }

    public void onClickInfo(JSONObject clickInfo, WebView webView, View view) {

    }

    public void onViewInfo(JSONObject clickInfo, WebView webView, View view) {

    }

    public void onTouchInfoWithData(JSONObject clickInfo, WebView webView, Object data, View view) {

    }

    public void onTouchInfo(JSONObject clickInfo, WebView webView, View view) {

    }

    public void onScrollInfoWithData(JSONObject clickInfo, WebView webView, Object data, View view) {

    }

    public void onWebViewInfo(JSONObject clickInfo, WebView webView, View view) {

    }

    public void onClickInfoWithData(JSONObject clickInfo, WebView webView, Object data, View view) {

    }
}
