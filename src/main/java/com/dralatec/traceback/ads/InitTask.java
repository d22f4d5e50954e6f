/*
 * Main-thread task that runs the first Singular fetch for its owner, then posts a RetryTask to the
 * main looper five seconds later.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class InitTask extends SafeRunnable {
    private SingularAttribution owner;
    private AttributionCallback callback;

    InitTask(SingularAttribution owner, AttributionCallback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        owner.fetchSingularData(callback);
        new Handler(Looper.getMainLooper()).postDelayed(new RetryTask(owner, callback), 5000);
    }
}
