// Stand-in for Five's FiveAd: only the members this SDK calls; no ads, no network.
package com.five_corp.ad;

public class FiveAd {
    private static FiveAd singleton;
    private static int sdkVersion;

    private final FiveAdConfig config;

    FiveAd(FiveAdConfig config) {
        this.config = config;
    }

    public static synchronized void initialize(FiveAdConfig config) {
        singleton = new FiveAd(config);
    }

    public static synchronized FiveAd getSingleton() {
        return singleton;
    }

    public static int getSdkVersion() {
        return sdkVersion;
    }
}
