/*
 * A base class for JsBridgeListener: each callback casts its untyped view and activity to WebView
 * and Activity and forwards them to a lifecycle hook. The hooks do nothing here, so a subclass
 * overrides only the ones it needs. An argument of the wrong type throws ClassCastException before
 * any hook runs, while null passes the cast.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Empty implementations of {@link JsBridgeListener} events.
 */
public class JsBridgeHandler implements JsBridgeListener {
    public void onCreate(final JSONObject data, final WebView view, final Activity activity) {
    }

    public void onStart(final JSONObject data, final WebView view, final Activity activity) {
    }

    public void onResume(final JSONObject data, final WebView view, final Activity activity) {
    }

    public void onPause(final JSONObject data, final WebView view, final Activity activity) {
    }

    /**
     * The four-argument hooks pass extra on uncast; only removeField, updateField and appendField
     * reach them.
     */
    public void onPause(final JSONObject data, final WebView view, final Object extra, final Activity activity) {
    }

    public void onStop(final JSONObject data, final WebView view, final Activity activity) {
    }

    public void onStop(final JSONObject data, final WebView view, final Object extra, final Activity activity) {
    }

    public void onCreate(final JSONObject data, final WebView view, final Object extra, final Activity activity) {
    }

    @Override
    public void setField(JSONObject data, Object view, Object activity) {
        // setField leads to onResume and addField to onStop, so the callback names do not match
        // the hooks they trigger.
        onResume(data, (WebView)view, (Activity)activity);
    }

    @Override
    public void addField(JSONObject data, Object view, Object activity) {
        onStop(data, (WebView)view, (Activity)activity);
    }

    @Override
    public void removeField(JSONObject data, Object view, Object activity) {
        onPause(data, (WebView)view, (Activity)activity);
    }

    @Override
    public void removeField(JSONObject data, Object view, Object extra, Object activity) {
        // The four-argument removeField goes to onStop, whereas the three-argument removeField
        // goes to onPause.
        onStop(data, (WebView)view, extra, (Activity)activity);
    }

    @Override
    public void updateField(JSONObject data, Object view, Object activity) {
        onCreate(data, (WebView)view, (Activity)activity);
    }

    @Override
    public void updateField(JSONObject data, Object view, Object extra, Object activity) {
        // The four-argument updateField goes to onPause, whereas the three-argument one goes to
        // onCreate.
        onPause(data, (WebView)view, extra, (Activity)activity);
    }

    @Override
    public void appendField(JSONObject data, Object view, Object activity) {
        onStart(data, (WebView)view, (Activity)activity);
    }

    @Override
    public void appendField(JSONObject data, Object view, Object extra, Object activity) {
        // The four-argument appendField goes to onCreate, whereas the three-argument one goes to
        // onStart.
        onCreate(data, (WebView)view, extra, (Activity)activity);
    }
}
