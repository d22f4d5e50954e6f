// Stand-in for Fyber Inneractive's InneractiveFullscreenUnitController: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenUnitController extends InneractiveUnitController {

    public InneractiveFullscreenUnitController(EventsListener eventsListener, InneractiveContentController selectedContentController) {
        super(eventsListener, selectedContentController);
    }
}
