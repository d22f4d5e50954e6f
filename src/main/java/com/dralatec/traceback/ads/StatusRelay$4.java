/*
 * Task that finds the page registered under pageName in the owning StatusRelay and sets its state
 * to the stored value.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class StatusRelay$4 extends SafeRunnable {
    StatusRelay$4(StatusRelay owner, String pageName, AdEventType.PageState state) {
        super();
        this.owner = owner;
        this.pageName = pageName;
        this.state = state;
    }

    private StatusRelay owner;
    private String pageName;
    private AdEventType.PageState state;

    @Override
    public final void safeRun() {
        AdEventType page = this.owner.pages.get(this.pageName);
        // Unknown names are ignored, so a state update for a page that was never added has no
        // effect.
        if (page != null) {
            page.setState(this.state);
        }
    }
}
