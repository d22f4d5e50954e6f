// Stand-in for MoPub's NativeAd: only the members this SDK calls; no ads, no network.
package com.mopub.nativeads;

public class NativeAd {
    private final BaseNativeAd baseNativeAd;
    private final Object moPubAdRenderer;
    private final String adUnitId;

    public NativeAd(BaseNativeAd baseNativeAd, Object moPubAdRenderer, String adUnitId) {
        this.baseNativeAd = baseNativeAd;
        this.moPubAdRenderer = moPubAdRenderer;
        this.adUnitId = adUnitId;
    }

    public BaseNativeAd getBaseNativeAd() {
        return baseNativeAd;
    }

    public Object getMoPubAdRenderer() {
        return moPubAdRenderer;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
