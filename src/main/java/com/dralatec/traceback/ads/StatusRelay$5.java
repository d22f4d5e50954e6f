/*
 * Task that finds the page registered under pageName in the owning StatusRelay and sets its load
 * mode to the stored value.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class StatusRelay$5 extends SafeRunnable {
    StatusRelay$5(StatusRelay owner, String pageName, AdEventType.LoadMode mode) {
        super();
        this.owner = owner;
        this.pageName = pageName;
        this.mode = mode;
    }

    private StatusRelay owner;
    private String pageName;
    private AdEventType.LoadMode mode;

    @Override
    public final void safeRun() {
        AdEventType page = this.owner.pages.get(this.pageName);
        // Unknown names are ignored, so a load mode sent for a page that was never added has no
        // effect.
        if (page != null) {
            page.setLoadMode(this.mode);
        }
    }
}
