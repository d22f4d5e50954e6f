// Stand-in for Mintegral's MTGInterstitialVideoHandler: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.interstitialvideo.out;

public class MTGInterstitialVideoHandler {
}
