// Stand-in for Google Mobile Ads' PublisherInterstitialAd: only the members this SDK calls; no ads, no network.
package com.google.android.gms.ads.doubleclick;

public class PublisherInterstitialAd {
}
