// Stand-in for AdColony's AdColonyRewardListener: only the members this SDK calls; no ads, no network.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
