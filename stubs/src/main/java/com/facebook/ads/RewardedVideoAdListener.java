// Stand-in for Facebook Audience Network's RewardedVideoAdListener: only the members this SDK calls; no ads, no network.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
