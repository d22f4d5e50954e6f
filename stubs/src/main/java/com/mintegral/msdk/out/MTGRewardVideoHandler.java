// Stand-in for Mintegral's MTGRewardVideoHandler: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.out;

public class MTGRewardVideoHandler {
}
