// Stand-in for Amazon Mobile Ads' InterstitialAd: holds the listener it is given; no ads, no network.
package com.amazon.device.ads;

public class InterstitialAd implements Ad {
    private AdListener listener;

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}
