// Stand-in for AdColony's AdColony: only the members this SDK calls; no ads, no network.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColony {
    private static String sdkVersion;
    private static AdColonyRewardListener rewardListener;
    private static AdColonyAppOptions appOptions;
    private static final Map<String, AdColonyZone> zones = new HashMap<String, AdColonyZone>();

    public static void setSDKVersion(String version) {
        sdkVersion = version;
    }

    public static String getSDKVersion() {
        return sdkVersion;
    }

    public static void addZone(AdColonyZone zone) {
        zones.put(zone.getZoneID(), zone);
    }

    public static AdColonyZone getZone(String zoneId) {
        return zones.get(zoneId);
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static void setAppOptions(AdColonyAppOptions options) {
        appOptions = options;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }
}
