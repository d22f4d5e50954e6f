// Stand-in for Amazon's AdRegistration: holds the app key it is given; no ads, no network.
package com.amazon.device.ads;

public class AdRegistration {
    private static String appKey;

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getVersion() {
        return "stand-in";
    }
}
