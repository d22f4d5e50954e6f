/*
 * Defers delivery of one event. When run, it calls the owning relay's manager through access$8300
 * with the third argument false and its own mainThread flag, so queued copies differ only in that
 * flag.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class EventTask extends AdSafeRunnable {
    private EventRelay owner;
    private String eventName;
    private boolean mainThread;
    private List arguments;

    EventTask(EventRelay owner, String eventName, boolean mainThread, List arguments) {
        this.owner = owner;
        this.eventName = eventName;
        this.mainThread = mainThread;
        this.arguments = arguments;
    }

    @Override // com.dralatec.traceback.ads.AdSafeRunnable
    public final void safeRun() {
        AdHandlerManager.access$8300(this.owner.this$0, this.eventName, false, this.mainThread, this.arguments);
    }
}
