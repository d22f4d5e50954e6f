/*
 * Runs 500 ms after an activity pauses unless ForegroundMonitor cancels it first; it then marks
 * the app as backgrounded and passes the paused activity to the listener.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ForegroundDelayedTask extends SafeRunnable {
    private Activity activity;
    private ForegroundMonitor monitor;

    ForegroundDelayedTask(ForegroundMonitor monitor, Activity activity) {
        this.monitor = monitor;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        this.monitor.wasBackgrounded = true;
        if (this.monitor.listener != null) {
            this.monitor.listener.onBackground(this.activity);
        }
    }
}
