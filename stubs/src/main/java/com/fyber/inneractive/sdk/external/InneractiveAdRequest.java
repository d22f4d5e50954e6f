// Stand-in for Fyber Inneractive's InneractiveAdRequest: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    private final String spotId;

    public InneractiveAdRequest(String spotId) {
        this.spotId = spotId;
    }

    public String getSpotId() {
        return spotId;
    }
}
