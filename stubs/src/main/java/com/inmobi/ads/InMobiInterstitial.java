// Stand-in for InMobi's InMobiInterstitial: only the members this SDK calls; no ads, no network.
package com.inmobi.ads;

public class InMobiInterstitial {

    public interface InterstitialAdListener2 {
    }
}
