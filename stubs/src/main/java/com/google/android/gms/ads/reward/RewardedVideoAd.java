// Stand-in for Google Mobile Ads' RewardedVideoAd: only the members this SDK calls; no ads, no network.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
}
