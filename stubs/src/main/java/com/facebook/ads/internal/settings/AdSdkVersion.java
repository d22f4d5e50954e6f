// Stand-in for Facebook Audience Network's AdSdkVersion: only the members this SDK calls; no ads, no network.
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
    public static String BUILD;
}
