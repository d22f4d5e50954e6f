// Stand-in for Adjust's Adjust: just enough for the SDK's attribution tracking to run; no network.
package com.adjust.sdk;

public final class Adjust {
    private static AdjustInstance defaultInstance;

    public static synchronized AdjustInstance getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new AdjustInstance();
        }
        return defaultInstance;
    }

    public static String getAdid() {
        AdjustAttribution attribution = getDefaultInstance().getAttribution();
        if (attribution == null) {
            return null;
        }
        return attribution.adid;
    }
}
