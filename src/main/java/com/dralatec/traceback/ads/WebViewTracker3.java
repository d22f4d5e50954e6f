package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * The tracker of a view ad handler ({@link EventRegistry#addTimer}, {@link EventRegistry#startTimer}):
 * on every frame it looks through the current activity for the views its filter accepts (every view
 * when it has no filter) and tells its handler when one appears (addField) and when one is gone
 * (removeField), with a copy of its settings.
 */
final class WebViewTracker3 implements VoidAction {
    private JSONObject settings;
    private ViewFilter filter;
    private JsBridgeListener handler;
    private Map<View, Activity> trackedViews = new HashMap<View, Activity>();

    WebViewTracker3(JSONObject settings, ViewFilter filter) {
        update(settings, filter);
    }

    final void update(JSONObject settings, ViewFilter filter) {
        this.settings = settings;
        this.filter = filter;
    }

    final void start(ViewEventHandler handler) {
        this.handler = handler;
        FrameTicker.getInstance().addListener(this);
    }

    final void detach() {
        FrameTicker.getInstance().removeListener(this);
        handler = null;
        trackedViews.clear();
    }

    @Override
    public void execute() {
        // the frame ticker drops this listener after a frame or so: nothing is told once detached
        if (handler == null) {
            return;
        }
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        List<View> views = new ArrayList<View>();
        if (activity != null) {
            ScriptInjector.collectViewsInActivity(activity, View.class, -1, null, false, true, null, views);
        }
        Set<View> accepted = new LinkedHashSet<View>();
        for (View view : views) {
            if (filter == null || filter.accepts(view)) {
                accepted.add(view);
            }
        }
        for (View view : new ArrayList<View>(trackedViews.keySet())) {
            if (!accepted.contains(view)) {
                Activity host = trackedViews.remove(view);
                handler.removeField(JsonConverter.copyWithoutMeta(settings), view, host);
            }
        }
        for (View view : accepted) {
            if (!trackedViews.containsKey(view)) {
                trackedViews.put(view, activity);
                handler.addField(JsonConverter.copyWithoutMeta(settings), view, activity);
            }
        }
    }
}
