// Stand-in for Google Mobile Ads' RewardedInterstitialAdLoadCallback: only the members this SDK calls; no ads, no network.
package com.google.android.gms.ads.rewardedinterstitial;

public class RewardedInterstitialAdLoadCallback {
}
