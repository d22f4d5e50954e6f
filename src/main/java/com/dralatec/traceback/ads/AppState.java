package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * State the SDK's parts share once it is set up for a user: the app's context and user, the
 * remote settings, and whether the app is in the foreground.
 */
public final class AppState implements VisibilityListener {
    // How long the app's own task stays on top before the app counts as in the foreground
    private static final long TASK_TIMEOUT_MILLIS = 1000;
    // How long loaded content stays fresh before it is loaded again
    private static final long CONTENT_MAX_AGE_MILLIS = 24 * 60 * 60 * 1000L;

    private static AppState instance;

    private Context context;
    private FlagState user;
    private final RemoteSettings2 remoteSettings = new RemoteSettings2();
    private final PrivacyState privacyState = new PrivacyState(remoteSettings);
    private final List<Callback> callbacks = new ArrayList<Callback>();
    private final List<AppStateCallback> listeners = new ArrayList<AppStateCallback>();

    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    // Sets the state up for the user and tells the listeners, once each
    public final void setup(Context context, FlagState user) {
        List<AppStateCallback> toNotify;
        synchronized (this) {
            this.context = context.getApplicationContext();
            this.user = user;
            toNotify = new ArrayList<AppStateCallback>(listeners);
            listeners.clear();
        }
        ActivityTracker.getInstance().setListener(this);
        for (AppStateCallback listener : toNotify) {
            listener.onStateReady();
        }
    }

    public final synchronized void clear() {
        context = null;
        user = null;
        callbacks.clear();
        listeners.clear();
    }

    public final synchronized void addListener(AppStateCallback listener) {
        listeners.add(listener);
    }

    // Callbacks run each time the app comes to the foreground
    public final synchronized void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    @Override
    public final void onEnter() {
        List<Callback> toRun;
        synchronized (this) {
            toRun = new ArrayList<Callback>(callbacks);
        }
        for (Callback callback : toRun) {
            callback.run();
        }
    }

    @Override
    public final void onExit() {
    }

    public final boolean isInForeground() {
        return ActivityTracker.getInstance().isAppInForeground();
    }

    // Set up and not cleared by a shutdown
    public final synchronized boolean isActive() {
        return context != null && user != null;
    }

    // Set up for a user
    public final boolean isReady() {
        return isActive();
    }

    // The part of the content URLs that follows the app's user, none by default
    public final String getSuffix() {
        return null;
    }

    public final long getCurrentUser() {
        return CONTENT_MAX_AGE_MILLIS;
    }

    // Whether an event already sent once is sent again
    public final boolean isAlwaysSend() {
        return false;
    }

    // When sampling is on the sample rate (percent) applies; otherwise every event is kept
    public final boolean isSamplingEnabled() {
        return true;
    }

    public final double getSampleRate() {
        return 100;
    }

    // How long the connectors' status relay waits for busy pages before it reports anyway
    public final long getCheckDelay() {
        return TASK_TIMEOUT_MILLIS;
    }

    public final long getTimeoutMillis() {
        return TASK_TIMEOUT_MILLIS;
    }

    public final PrivacyState getPrivacyState() {
        return privacyState;
    }

    // The base of the JSON handed to the scripts: the remote settings' defaults
    public final JSONObject toJson() {
        return remoteSettings.getDefaultObject();
    }

    public final RemoteSettings2 getSettings() {
        return remoteSettings;
    }
}
