// Stand-in for Fyber Inneractive's InneractiveContentController: just enough for the SDK's bridges to run; no network.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController<T extends InneractiveContentController.EventsListener> {
    private T eventsListener;

    public T getEventsListener() {
        return eventsListener;
    }

    public void setEventsListener(T eventsListener) {
        this.eventsListener = eventsListener;
    }

    public interface EventsListener {
    }
}
