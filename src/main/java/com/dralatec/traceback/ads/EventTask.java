package com.dralatec.traceback.ads;

import java.util.List;

final class EventTask extends AdSafeRunnable {
    private EventRelay owner;
    private String eventName;
    private boolean fromBackground;
    private List arguments;

    EventTask(EventRelay eventRelay, String str, boolean z, List list) {
        this.owner = eventRelay;
        this.eventName = str;
        this.fromBackground = z;
        this.arguments = list;
    }

    @Override // com.dralatec.traceback.ads.AdSafeRunnable
    public final void safeRun() {
        AdHandlerManager.access$8300(this.owner.this$0, this.eventName, false, this.fromBackground, this.arguments);
    }
}
