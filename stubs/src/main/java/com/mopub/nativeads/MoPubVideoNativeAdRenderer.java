// Stand-in for MoPub's MoPubVideoNativeAdRenderer: only the members this SDK calls; no ads, no network.
package com.mopub.nativeads;

public class MoPubVideoNativeAdRenderer {
}
