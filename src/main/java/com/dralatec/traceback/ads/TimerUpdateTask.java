/*
 * Holds the arguments of one timer request for EventRegistry and, when run, creates or updates the
 * WebViewTracker3 stored under keyFor(payload) in the registry's timersByKey map, then starts it
 * with the handler.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class TimerUpdateTask extends SafeRunnable {
    private ViewEventHandler config;
    private JSONObject payload;
    private ViewFilter info;
    private EventRegistry owner;

    TimerUpdateTask(EventRegistry registry, JSONObject object, ViewFilter filter, ViewEventHandler handler) {
        this.owner = registry;
        this.payload = object;
        this.info = filter;
        this.config = handler;
    }

    @Override
    public final void safeRun() {
        WebViewTracker3 tracker;
        String key = EventRegistry.keyFor(this.payload);
        // A stored tracker is updated with the new payload and filter instead of being replaced.
        tracker = this.owner.timersByKey.get(key);
        if (tracker == null) {
            tracker = new WebViewTracker3(this.payload, this.info);
            this.owner.timersByKey.put(key, tracker);
        } else {
            tracker.update(this.payload, this.info);
        }
        // start runs for both new and reused trackers.
        tracker.start(this.config);
    }
}
