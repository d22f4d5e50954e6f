// Stand-in for Flurry's FlurryAgent: only the members this SDK calls; no ads, no network.
package com.flurry.android;

public class FlurryAgent {
    public static String getReleaseVersion() {
        return "stand-in";
    }
}
