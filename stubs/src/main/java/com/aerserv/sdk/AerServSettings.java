// Stand-in for AerServ's AerServSettings: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk;

public class AerServSettings {
    private static String siteId;

    public static String getSiteId() {
        return siteId;
    }
}
