// Stand-in for Mintegral's MTGRewardVideoActivity: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.reward.player;

public class MTGRewardVideoActivity {
}
