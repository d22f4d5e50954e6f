// Stand-in for Mintegral's MTGInterstitialActivity: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.interstitial.view;

public class MTGInterstitialActivity {
}
