package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The end event handler of {@link AbstractAdsHandler#setupActivityListener}: hands each event to the
 * listener registered under this listener's name and the event's name.
 */
final class ActivityListener extends JsBridgeHandler {
    private AbstractAdsHandler owner;
    private String name;

    ActivityListener(AbstractAdsHandler owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public void onResume(JSONObject data, WebView view, Activity activity) {
        owner.dispatchViewEvent(name, Constants2.decodedSetField, data, view, activity);
    }

    @Override
    public void onStop(JSONObject data, WebView view, Activity activity) {
        owner.dispatchViewEvent(name, Constants2.decodedAddField, data, view, activity);
    }

    @Override
    public void onPause(JSONObject data, WebView view, Activity activity) {
        owner.dispatchViewEvent(name, Constants2.decodedRemoveField, data, view, activity);
    }

    @Override
    public void onStop(JSONObject data, WebView view, Object extra, Activity activity) {
        owner.dispatchViewEvent(name, Constants2.decodedRemoveField, data, view, extra, activity);
    }

    @Override
    public void onCreate(JSONObject data, WebView view, Activity activity) {
        owner.dispatchViewEvent(name, Constants2.decodedUpdateField, data, view, activity);
    }

    @Override
    public void onPause(JSONObject data, WebView view, Object extra, Activity activity) {
        owner.dispatchViewEvent(name, Constants2.decodedUpdateField, data, view, extra, activity);
    }

    @Override
    public void onStart(JSONObject data, WebView view, Activity activity) {
        owner.dispatchViewEvent(name, Constants2.decodedAppendField, data, view, activity);
    }

    @Override
    public void onCreate(JSONObject data, WebView view, Object extra, Activity activity) {
        owner.dispatchViewEvent(name, Constants2.decodedAppendField, data, view, extra, activity);
    }
}
