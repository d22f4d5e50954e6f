// Stand-in for IronSource's IronSourceUtils: only the members this SDK calls; no ads, no network.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static String getSDKVersion() {
        return "stand-in";
    }
}
