/*
 * Carries one lifecycle event name and its argument list so they can be delivered later. When run,
 * it hands them back to the tracker's static relay, whichever thread runs it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ActivityEventTask extends SafeRunnable {
    private ActivityLifecycleTracker owner;
    private String eventName;
    private List arguments;

    ActivityEventTask(ActivityLifecycleTracker activityLifecycleTracker, String str, List list) {
        this.owner = activityLifecycleTracker;
        this.eventName = str;
        this.arguments = list;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        ActivityLifecycleTracker.access$8300(this.owner, this.eventName, this.arguments);
    }
}
