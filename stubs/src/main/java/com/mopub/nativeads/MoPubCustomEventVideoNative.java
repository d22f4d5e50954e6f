// Stand-in for MoPub's MoPubCustomEventVideoNative: only the members this SDK calls; no ads, no network.
package com.mopub.nativeads;

public class MoPubCustomEventVideoNative {
    public static class MoPubVideoNativeAd extends BaseNativeAd {
    }
}
