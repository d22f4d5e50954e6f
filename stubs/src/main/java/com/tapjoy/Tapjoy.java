// Stand-in for Tapjoy's Tapjoy: only the members this SDK calls; no ads, no network.
package com.tapjoy;

public class Tapjoy {
    private static String version;

    public static void setVersion(String sdkVersion) {
        version = sdkVersion;
    }

    public static String getVersion() {
        return version;
    }
}
