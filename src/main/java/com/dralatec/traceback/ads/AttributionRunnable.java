/*
 * One attempt at fetching the Adjust attribution for an AttributionTracker. If Adjust's default
 * instance already has one, an AttributionReporter is posted to the main thread and the owner's
 * handler and task are cleared. Otherwise, under the AttributionTracker class lock, the owner's
 * attributionTask is reposted after 5000 ms while retryEnabled is true.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustInstance;
import com.dralatec.traceback.SafeRunnable;

final class AttributionRunnable extends SafeRunnable {

    private AttributionCallback listener;
    private AttributionTracker owner;

    AttributionRunnable(AttributionTracker owner, AttributionCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        try {
            AdjustInstance instance = Adjust.getDefaultInstance();
            AdjustAttribution attribution = instance.getAttribution();

            if (attribution != null) {
                AttributionReporter reporter = attribution != null ? new AttributionReporter(listener, attribution) : null;

                if (reporter != null) {
                    ThreadHelper.runOnMainThread(reporter);
                }

                // Unlink everything
                owner.mainHandler = null;
                owner.attributionTask = null;
                return;
            }

            // The retry reposts owner.attributionTask, not this runnable, so fetchAttribution must
            // assign that task before this runs.
            synchronized (AttributionTracker.class) {
                if (owner.retryEnabled) {
                    owner.mainHandler.postDelayed(owner.attributionTask, 5000);
                }
            }
        } catch (Throwable e) {
            // Errors are ignored and no retry is scheduled
        }
    }
}
