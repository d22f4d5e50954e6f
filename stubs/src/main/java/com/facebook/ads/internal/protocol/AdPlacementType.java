// Stand-in for Facebook Audience Network's AdPlacementType: only the members this SDK calls; no ads, no network.
package com.facebook.ads.internal.protocol;

public enum AdPlacementType {
    UNKNOWN, BANNER, INTERSTITIAL, NATIVE, NATIVE_BANNER, REWARDED_VIDEO
}
