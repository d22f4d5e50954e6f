// Stand-in for Fyber's AdFormat: only the members this SDK calls; no ads, no network.
package com.fyber.ads;

public enum AdFormat {
    BANNER, UNKNOWN, REWARDED_VIDEO, INTERSTITIAL, OFFER_WALL
}
