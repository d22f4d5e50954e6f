// Stand-in for IronSource's Placement: only the members this SDK calls; no ads, no network.
package com.ironsource.mediationsdk.model;

public class Placement {
    private String placementName;

    public String getPlacementName() {
        return placementName;
    }
}
