// Stand-in for Facebook Audience Network's NativeAdBase: only the members this SDK calls; no ads, no network.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    private final String placementId;

    NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }
}
