// Stand-in for Fyber's Ad: only the members this SDK calls; no ads, no network.
package com.fyber.ads;

public class Ad {
    private final String placementId;
    private final AdFormat adFormat;
    private boolean canStart = true;

    public Ad(String placementId, AdFormat adFormat) {
        this.placementId = placementId;
        this.adFormat = adFormat;
    }

    public boolean canStart() {
        return canStart;
    }

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public String getPlacementId() {
        return placementId;
    }
}
