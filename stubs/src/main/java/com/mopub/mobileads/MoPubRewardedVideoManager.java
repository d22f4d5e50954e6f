// Stand-in for MoPub's MoPubRewardedVideoManager: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

public class MoPubRewardedVideoManager {
}
