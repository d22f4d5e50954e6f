// Stand-in for MoPub's MoPubRewardedAds: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

public class MoPubRewardedAds {
    private static MoPubRewardedAdListener listener;

    public static void setRewardedAdListener(MoPubRewardedAdListener rewardedAdListener) {
        listener = rewardedAdListener;
    }
}
