// Stand-in for Fyber Inneractive's InneractiveAdViewUnitController: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController extends InneractiveUnitController {

    public InneractiveAdViewUnitController(EventsListener eventsListener, InneractiveContentController selectedContentController) {
        super(eventsListener, selectedContentController);
    }
}
