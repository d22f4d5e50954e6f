// Stand-in for Verizon Ads' VASAds: only the members this SDK calls; no ads, no network.
package com.verizon.ads;

public final class VASAds {
    private static String siteId;

    private VASAds() {
    }

    public static void setSiteId(String id) {
        siteId = id;
    }

    public static String getSiteId() {
        return siteId;
    }
}
