// Stand-in for AerServ's Placement: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk.model;

import java.util.Map;

public class Placement {
    private final Map trackingEvents;
    private final String adMarkup;

    public Placement(Map trackingEvents, String adMarkup) {
        this.trackingEvents = trackingEvents;
        this.adMarkup = adMarkup;
    }

    public Map getTrackingEvents() {
        return trackingEvents;
    }

    public String getAdMarkup() {
        return adMarkup;
    }
}
