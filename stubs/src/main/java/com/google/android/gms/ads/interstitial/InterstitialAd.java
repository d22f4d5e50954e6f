// Stand-in for Google Mobile Ads' InterstitialAd: only the members this SDK calls; no ads, no network.
package com.google.android.gms.ads.interstitial;

public class InterstitialAd {
}
