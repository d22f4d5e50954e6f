// Stand-in for MoPub's MoPubStaticNativeAdRenderer: only the members this SDK calls; no ads, no network.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {
}
