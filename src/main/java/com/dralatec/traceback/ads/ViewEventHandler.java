/*
 * Adapts JsBridgeListener's Object-typed calls into typed View and Activity callbacks that
 * subclasses override selectively; every callback defaults to doing nothing. setField maps to
 * onTap, addField to onScroll, removeField to onSwipe, updateField to onFocus and appendField to
 * onDismiss. The four-argument overloads go to the matching WithData variants. A target that is
 * not a View, or a host that is not an Activity, makes the cast throw ClassCastException, while
 * null passes through the cast unchanged.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewEventHandler implements JsBridgeListener {
    @Override
    public void setField(JSONObject data, Object target, Object host) {
        onTap(data, (View) target, (Activity) host);
    }

    @Override
    public void addField(JSONObject data, Object target, Object host) {
        onScroll(data, (View) target, (Activity) host);
    }

    @Override
    public void removeField(JSONObject data, Object target, Object host) {
        onSwipe(data, (View) target, (Activity) host);
    }

    /**
     * The extra meta argument is forwarded as a plain Object without any cast, so its type is left
     * to the overriding method.
     */
    @Override
    public void removeField(JSONObject data, Object source, Object meta, Object host) {
        onSwipeWithData(data, (View) source, meta, (Activity) host);
    }

    @Override
    public void updateField(JSONObject data, Object target, Object host) {
        onFocus(data, (View) target, (Activity) host);
    }

    @Override
    public void updateField(JSONObject data, Object source, Object meta, Object host) {
        onFocusWithData(data, (View) source, meta, (Activity) host);
    }

    @Override
    public void appendField(JSONObject data, Object target, Object host) {
        onDismiss(data, (View) target, (Activity) host);
    }

    @Override
    public void appendField(JSONObject data, Object source, Object meta, Object host) {
        onDismissWithData(data, (View) source, meta, (Activity) host);
    }

    /**
     * Override only the events that matter; any callback left as is silently ignores its event.
     */
    public void onTap(JSONObject data, View target, Activity host) {
        // default no-op
    }

    public void onSwipe(JSONObject data, View target, Activity host) {
        // default no-op
    }

    public void onDismissWithData(JSONObject data, View source, Object meta, Activity host) {
        // default no-op
    }

    public void onScroll(JSONObject data, View target, Activity host) {
        // default no-op
    }

    public void onDismiss(JSONObject data, View source, Activity host) {
        // default no-op
    }

    public void onSwipeWithData(JSONObject data, View source, Object meta, Activity host) {
        // default no-op
    }

    public void onFocus(JSONObject data, View target, Activity host) {
        // default no-op
    }

    public void onFocusWithData(JSONObject data, View source, Object meta, Activity host) {
        // default no-op
    }
}
