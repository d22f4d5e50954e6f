package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class StatusRelay$3 extends SafeRunnable {
    StatusRelay$3(StatusRelay owner) {
        super();
        this.owner = owner;
    }

    private StatusRelay owner;

    @Override
    public final void safeRun() {
        // Teardown removes a pending idle check and drops handler, pages and listener; StatusRelay
        // then skips all handler and listener work.
        this.owner.handler.removeCallbacksAndMessages(null);
        this.owner.handler = null;
        this.owner.pages.clear();
        this.owner.pages = null;
        this.owner.listener = null;
    }
}
