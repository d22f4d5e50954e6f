// Stand-in for Google Mobile Ads' RewardItem: only the members this SDK calls; no ads, no network.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
