/*
 * Delivers a batch message built on the sender's handler thread to the owning SendEventArrayTask's
 * callback; it is posted to the main thread, so the callback runs there.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class NotifyEventArrayTask extends SafeRunnable {
    private JSONObject event;
    private SendEventArrayTask owner;

    NotifyEventArrayTask(SendEventArrayTask sendEventArrayTask, JSONObject jSONObject) {
        this.owner = sendEventArrayTask;
        this.event = jSONObject;
    }

    @Override
    public final void safeRun() {
        this.owner.callback.onEventGenerated(this.event);
    }
}
