// Stand-in for IronSource's RewardedVideoHelper: only the members this SDK calls; no ads, no network.
package com.ironsource.mediationsdk.utils;

public class RewardedVideoHelper {
    private String placementName;

    public String getPlacementName() {
        return placementName;
    }
}
