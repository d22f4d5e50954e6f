// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: only the members this SDK calls; no ads, no network.
package com.google.android.gms.ads.interstitial;

public class InterstitialAdLoadCallback {
}
