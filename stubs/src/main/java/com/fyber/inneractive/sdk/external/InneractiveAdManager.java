// Stand-in for Fyber Inneractive's InneractiveAdManager: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
