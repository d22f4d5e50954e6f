// Stand-in for Amazon Mobile Ads' AdProperties: only the members this SDK calls; no ads, no network.
package com.amazon.device.ads;

public class AdProperties {
    public enum AdType {
        IMAGE_BANNER,
        MRAID_1,
        MRAID_2,
        INTERSTITIAL,
        MODELESS_INTERSTITIAL
    }
}
