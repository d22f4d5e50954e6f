package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The tracker of an activity ad handler ({@link EventRegistry#addEvent}): follows the app's activities
 * and tells its event handler when an activity is shown (addField) and when it is hidden (removeField),
 * with the activity's web view (null when it has none) and a copy of its settings. Its ad handler
 * observes the activities as well.
 */
final class ActivityTracker2 extends ActivityAdHandler {
    private JSONObject settings;
    private JsBridgeListener eventHandler;
    private ActivityAdHandler adHandler;

    ActivityTracker2(JSONObject settings) {
        loadSettings(settings);
        ActivityTracker.getInstance().addObserver(this);
    }

    final void loadSettings(JSONObject settings) {
        this.settings = settings;
    }

    final void setEventHandler(JsBridgeHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    final void setAdHandler(ActivityAdHandler adHandler) {
        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.removeObserver(this.adHandler);
        this.adHandler = adHandler;
        tracker.addObserver(adHandler);
    }

    final void unregister() {
        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.removeObserver(this);
        tracker.removeObserver(adHandler);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        eventHandler.addField(JsonConverter.copyWithoutMeta(settings), webViewOf(activity), activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        eventHandler.removeField(JsonConverter.copyWithoutMeta(settings), webViewOf(activity), activity);
    }

    private static WebView webViewOf(Activity activity) {
        List<WebView> webViews = new ArrayList<WebView>();
        ScriptInjector.collectViewsInActivity(activity, WebView.class, -1, null, true, false, null, webViews);
        return webViews.isEmpty() ? null : webViews.get(0);
    }
}
