package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ForegroundDelayedTask extends SafeRunnable {
    private Activity activity;
    private ForegroundMonitor monitor;

    ForegroundDelayedTask(ForegroundMonitor monitor2, Activity activity2) {
        this.monitor = monitor2;
        this.activity = activity2;
    }

    @Override
    public final void safeRun() {
        this.monitor.wasBackgrounded = true;
        if (this.monitor.listener != null) {
            this.monitor.listener.onBackground(this.activity);
        }
    }
}
