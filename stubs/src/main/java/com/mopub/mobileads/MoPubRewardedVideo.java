// Stand-in for MoPub's MoPubRewardedVideo: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

public class MoPubRewardedVideo {
}
