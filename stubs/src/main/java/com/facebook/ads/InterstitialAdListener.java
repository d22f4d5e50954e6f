// Stand-in for Facebook Audience Network's InterstitialAdListener: only the members this SDK calls; no ads, no network.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
