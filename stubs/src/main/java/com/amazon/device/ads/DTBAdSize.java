// Stand-in for Amazon Publisher Services' DTBAdSize: holds the values it is given; no ads, no network.
package com.amazon.device.ads;

import org.json.JSONObject;

public class DTBAdSize {
    private final String slotUUID;
    private final AdType adType;
    private final boolean interstitialAd;
    private final JSONObject pubSettings;

    public DTBAdSize(String slotUUID, AdType adType, boolean interstitialAd, JSONObject pubSettings) {
        this.slotUUID = slotUUID;
        this.adType = adType;
        this.interstitialAd = interstitialAd;
        this.pubSettings = pubSettings;
    }

    public String getSlotUUID() {
        return slotUUID;
    }

    public AdType getDTBAdType() {
        return adType;
    }

    public boolean isInterstitialAd() {
        return interstitialAd;
    }

    public JSONObject getPubSettings() {
        return pubSettings;
    }
}
