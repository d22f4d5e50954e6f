// Stand-in for Kochava's Tracker: just enough for the SDK's attribution tracking to run; no network.
package com.kochava.base;

public final class Tracker {
    private static String attribution;

    public static void setAttribution(String data) {
        attribution = data;
    }

    public static String getAttribution() {
        return attribution;
    }
}
