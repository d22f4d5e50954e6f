package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * The end event handler of {@link AbstractAdsHandler#setupViewListeners}: hands each event to the
 * listener registered under this listener's name and the event's name.
 */
final class ViewListenerBinder extends ViewEventHandler {
    private AbstractAdsHandler owner;
    private String name;

    ViewListenerBinder(AbstractAdsHandler owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public void onTap(JSONObject data, View target, Activity host) {
        owner.dispatchViewEvent(name, Constants2.decodedSetField, data, target, host);
    }

    @Override
    public void onScroll(JSONObject data, View target, Activity host) {
        owner.dispatchViewEvent(name, Constants2.decodedAddField, data, target, host);
    }

    @Override
    public void onSwipe(JSONObject data, View target, Activity host) {
        owner.dispatchViewEvent(name, Constants2.decodedRemoveField, data, target, host);
    }

    @Override
    public void onSwipeWithData(JSONObject data, View source, Object meta, Activity host) {
        owner.dispatchViewEvent(name, Constants2.decodedRemoveField, data, source, meta, host);
    }

    @Override
    public void onFocus(JSONObject data, View target, Activity host) {
        owner.dispatchViewEvent(name, Constants2.decodedUpdateField, data, target, host);
    }

    @Override
    public void onFocusWithData(JSONObject data, View source, Object meta, Activity host) {
        owner.dispatchViewEvent(name, Constants2.decodedUpdateField, data, source, meta, host);
    }

    @Override
    public void onDismiss(JSONObject data, View source, Activity host) {
        owner.dispatchViewEvent(name, Constants2.decodedAppendField, data, source, host);
    }

    @Override
    public void onDismissWithData(JSONObject data, View source, Object meta, Activity host) {
        owner.dispatchViewEvent(name, Constants2.decodedAppendField, data, source, meta, host);
    }
}
