/*
 * The same hand-off for single events: it carries SendEventTask's message to its callback and runs
 * on the main thread where it is posted.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class NotifyEventTask extends SafeRunnable {
    private JSONObject event;
    private SendEventTask owner;

    NotifyEventTask(SendEventTask sendEventTask, JSONObject jSONObject) {
        this.owner = sendEventTask;
        this.event = jSONObject;
    }

    @Override
    public final void safeRun() {
        this.owner.callback.onEventGenerated(this.event);
    }
}
