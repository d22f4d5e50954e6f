package com.dralatec.traceback.ads;

import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.SafeRunnable;

final class StatusRelay$2 extends SafeRunnable {
    StatusRelay$2(StatusRelay owner, String pageName, DralatecConnector request, boolean forceFlag) {
        super();
        this.owner = owner;
        this.pageName = pageName;
        this.request = request;
        this.forceFlag = forceFlag;
    }

    private StatusRelay owner;
    private String pageName;
    private DralatecConnector request;
    private boolean forceFlag;

    @Override
    public final void safeRun() {
        // Runs the load for the named page with the stored request and force flag; names never
        // added through addPage are ignored.
        AdEventType page = this.owner.pages.get(this.pageName);
        if (page != null) {
            page.load(this.request, this.forceFlag);
        }
    }
}
