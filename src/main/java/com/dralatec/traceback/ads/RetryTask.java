/*
 * Fetches Singular attribution again only after a first fetch has run and while nothing has been
 * sent, counting each attempt. A RuntimeException reschedules it after five seconds while the
 * count is below 20.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class RetryTask extends SafeRunnable {
    private SingularAttribution owner;
    private AttributionCallback callback;

    RetryTask(SingularAttribution owner, AttributionCallback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        if (SingularAttribution.isSingularFetched(owner) && !SingularAttribution.isAttributionSent(owner)) {
            try {
                SingularAttribution.incrementRetryCount(owner);
                owner.fetchSingularData(callback);
            } catch (Exception ex) {
                if (ex instanceof RuntimeException && SingularAttribution.getRetryCount(owner) < 20) {
                    // The no-argument Handler uses the calling thread's looper; InitTask first
                    // posts this task to the main looper.
                    new Handler().postDelayed(this, 5000);
                }
            }
        }
    }
}
