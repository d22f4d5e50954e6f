// Stand-in for Five's FiveAdConfig: only the members this SDK calls; no ads, no network.
package com.five_corp.ad;

public class FiveAdConfig {
    public final String appId;

    public FiveAdConfig(String appId) {
        this.appId = appId;
    }
}
