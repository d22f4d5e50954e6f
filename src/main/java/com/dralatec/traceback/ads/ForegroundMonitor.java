/*
 * Detects app-level background and foreground transitions from activity lifecycle events
 * registered through ActivityTracker. A pause schedules a ForegroundDelayedTask 500 ms later on a
 * main-thread handler. A create, start or resume inside that window cancels it, so moving between
 * activities is not reported as leaving the app. release() cancels any pending task and
 * unregisters the callbacks.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ForegroundMonitor {
    ActivityStateListener listener;
    private Handler mainHandler;
    private ForegroundListener lifecycleCallbacks;
    /**
     * Set only by ForegroundDelayedTask and cleared on the next resume, which is the only point
     * that reports onForeground.
     */
    boolean wasBackgrounded = false;

    public ForegroundMonitor(ActivityStateListener listener) {
        this.listener = listener;
        this.mainHandler = new Handler(Looper.getMainLooper());
        final ForegroundMonitor monitor = this;
        this.lifecycleCallbacks = new ActivityAdHandler() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle bundle) {
                // removeCallbacksAndMessages(null) drops every pending message on this handler,
                // which here means only the delayed background task.
                monitor.mainHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                monitor.mainHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityResumed(Activity activity) {
                // The flag is true only after a delayed task actually ran, so a pause quickly
                // followed by a resume reports nothing in either direction.
                if (monitor.wasBackgrounded) {
                    monitor.wasBackgrounded = false;
                    if (monitor.listener != null) {
                        monitor.listener.onForeground(activity);
                    }
                }
                monitor.mainHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityPaused(Activity activity) {
                monitor.mainHandler.postDelayed(new ForegroundDelayedTask(monitor, activity), 500);
            }

            @Override
            public final void onActivityStopped(Activity activity) {
            }

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
            }
        };
        ActivityTracker.getInstance().addObserver(this.lifecycleCallbacks);
    }

    public final void release() {
        this.mainHandler.removeCallbacksAndMessages(null);
        // The null check lets a second release() call do nothing beyond clearing the handler
        // again.
        if (this.lifecycleCallbacks != null) {
            ActivityTracker.getInstance().removeObserver(this.lifecycleCallbacks);
            this.lifecycleCallbacks = null;
        }
    }
}
