// Stand-in for Verizon Ads' InterstitialAd: only the members this SDK calls; no ads, no network.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.AdSession2;
import com.verizon.ads.ErrorInfo;

import java.util.Map;

public class InterstitialAd {
    private final String placementId;
    private final AdSession2 adSession;

    public InterstitialAd(String placementId, AdSession2 adSession) {
        this.placementId = placementId;
        this.adSession = adSession;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSession2 getAdSession() {
        return adSession;
    }

    public interface InterstitialAdListener {
        void onShown(InterstitialAd interstitialAd);

        void onClosed(InterstitialAd interstitialAd);

        void onClicked(InterstitialAd interstitialAd);

        void onAdLeftApplication(InterstitialAd interstitialAd);

        void onError(InterstitialAd interstitialAd, ErrorInfo errorInfo);

        void onEvent(InterstitialAd interstitialAd, String source, String eventId, Map<String, Object> arguments);
    }
}
