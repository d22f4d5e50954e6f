package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's session: builds each tracked event with the device and session fields, keeps it in
 * the event queue and posts the queue to the backend; a posted event leaves the queue, a failed
 * one stays for the next send.
 */
public final class Tracker2 {
    // The number of queued events one send posts at the most
    private static final int SEND_LIMIT = 50;

    private final EventSender sender;
    private final EventUploader queue;
    private final CachedRequester requester;
    private final UrlConfig urlConfig;
    private boolean stopped = false;

    Tracker2(Context context, String appKey, FlagState account, KeevaStore store, CachedRequester requester, UrlConfig urlConfig) {
        this.sender = new EventSender(context, account, 1, appKey);
        this.queue = new EventUploader(urlConfig.concat(urlConfig.getValue()), "event_", store);
        this.requester = requester;
        this.urlConfig = urlConfig;
    }

    public static JSONObject buildEvent(String enable, String name, String id, String version, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            event.put("enable", enable);
            event.put("name", name);
            event.put("id", id);
            event.put("version", version);
            if (properties != null) {
                event.put("properties", properties);
            }
        } catch (JSONException e) {
            Logger.logErrorLocal("Tracker2", "event not built", e);
        }
        return event;
    }

    public final void track(String name, JSONObject data) {
        trackEvent(name, data, null);
    }

    // The extra object holds fields the event keeps apart from its data
    public final void trackEvent(String name, JSONObject data, JSONObject extra) {
        if (isStopped()) {
            return;
        }
        sender.sendEvent(name, data, extra, true, new EventSender.EventCallback() {
            @Override
            public void onEventGenerated(JSONObject event) {
                queue.uploadEvent(new JsonEnvelope(event), new Runnable() {
                    @Override
                    public void run() {
                        if (ActivityTracker.getInstance().isAppInForeground()) {
                            sendPending();
                        }
                    }
                });
            }
        });
    }

    // Posts the queued events; each one the backend accepts leaves the queue
    public final void sendPending() {
        if (isStopped()) {
            return;
        }
        queue.fetchEvents(SEND_LIMIT, new EventUploader.EventsCallback() {
            @Override
            public void onEvents(List<JsonEnvelope> envelopes) {
                for (final JsonEnvelope envelope : envelopes) {
                    requester.request(urlConfig.concat(urlConfig.getValue()), envelope.getPayload(), new ConnectionCallback() {
                        @Override
                        public void onChecked(CacheEntry cacheEntry) {
                            if (cacheEntry.getMeta().getPriority() < 400) {
                                queue.deleteEvent(envelope);
                            }
                        }

                        @Override
                        public void onStateChanged(CacheEntry cacheEntry, String reason) {
                            Logger.logDebug("Tracker2", "event kept for a later send: " + reason);
                        }
                    });
                }
            }
        });
    }

    public final void requestSync() {
        sendPending();
    }

    public final synchronized void stop() {
        stopped = true;
    }

    private synchronized boolean isStopped() {
        return stopped;
    }
}
