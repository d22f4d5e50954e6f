// Stand-in for MoPub's CustomEventInterstitial: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

public abstract class CustomEventInterstitial {
    public interface CustomEventInterstitialListener {
    }
}
