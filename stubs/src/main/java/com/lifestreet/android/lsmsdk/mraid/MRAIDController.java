// Stand-in for Lifestreet's MRAIDController: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDController {
    private boolean interstitial;
    private MRAIDPlacementType placementType;

    public boolean isInterstitial() {
        return interstitial;
    }

    public MRAIDPlacementType getPlacementType() {
        return placementType;
    }

    public enum MRAIDPlacementType {
        INLINE, MRAIDPlacementType, INTERSTITIAL
    }
}
