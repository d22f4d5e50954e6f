// Stand-in for Fyber's InterstitialAd: only the members this SDK calls; no ads, no network.
package com.fyber.ads.interstitials;

import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;

public class InterstitialAd extends Ad {

    public InterstitialAd(String placementId) {
        super(placementId, AdFormat.INTERSTITIAL);
    }
}
