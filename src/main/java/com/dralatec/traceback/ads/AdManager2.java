package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import org.json.JSONObject;

/**
 * The SDK's ads manager: owns the ad event sender and the thread its ad work runs on.
 */
public final class AdManager2 {
    private final Handler handler;
    private final AdEventTracker adEventSender;

    AdManager2(Context context, Tracker2 session) {
        HandlerThread thread = new HandlerThread("AdManager");
        thread.start();
        handler = new Handler(thread.getLooper());
        adEventSender = new AdEventTracker(context, handler, session);
    }

    public final AdEventTracker getAdEventSender() {
        return adEventSender;
    }

    // Starts the ad work for the current user, then runs the given task on the ads thread
    public final void start(Context context, Runnable onStarted) {
        handler.post(onStarted);
    }

    public final void shutdown() {
        handler.getLooper().quitSafely();
    }

    // The ads state that is added to the user's events
    public final JSONObject buildAdsJson() {
        return new JSONObject();
    }

    public final JSONObject buildStringsJson() {
        return new JSONObject();
    }
}
