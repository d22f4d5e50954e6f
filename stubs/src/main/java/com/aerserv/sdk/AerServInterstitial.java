// Stand-in for AerServ's AerServInterstitial: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk;

public class AerServInterstitial {
    private final AerServConfig config;

    public AerServInterstitial(AerServConfig config) {
        this.config = config;
    }
}
