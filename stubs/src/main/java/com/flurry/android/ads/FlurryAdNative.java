// Stand-in for Flurry's FlurryAdNative: only the members this SDK calls; no ads, no network.
package com.flurry.android.ads;

import java.util.ArrayList;
import java.util.List;

public class FlurryAdNative {
    private String adSpace;
    private boolean videoAd;
    private FlurryAdNativeListener listener;
    private final List<FlurryAdNativeAsset> assetList = new ArrayList<>();

    public String getAdSpace() {
        return adSpace;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public List<FlurryAdNativeAsset> getAssetList() {
        return assetList;
    }

    public void setListener(FlurryAdNativeListener listener) {
        this.listener = listener;
    }
}
