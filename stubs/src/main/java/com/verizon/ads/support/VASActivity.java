// Stand-in for Verizon Ads' VASActivity: only the members this SDK calls; no ads, no network.
package com.verizon.ads.support;

public class VASActivity {

    public static class VASActivityConfig {
    }
}
