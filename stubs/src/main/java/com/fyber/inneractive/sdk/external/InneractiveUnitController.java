// Stand-in for Fyber Inneractive's InneractiveUnitController: just enough for the SDK's bridges to run; no network.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    InneractiveAdSpot adSpot;
    private final EventsListener eventsListener;
    private final InneractiveContentController selectedContentController;

    public InneractiveUnitController(EventsListener eventsListener, InneractiveContentController selectedContentController) {
        this.eventsListener = eventsListener;
        this.selectedContentController = selectedContentController;
    }

    public InneractiveAdSpot getAdSpot() {
        return adSpot;
    }

    public EventsListener getEventsListener() {
        return eventsListener;
    }

    public InneractiveContentController getSelectedContentController() {
        return selectedContentController;
    }

    public interface EventsListener {
    }

    public static class EventsListenerAdapter implements EventsListener {
    }

    public static class AdDisplayError extends Exception {

        public AdDisplayError(String message) {
            super(message);
        }
    }
}
