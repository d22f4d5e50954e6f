// Stand-in for Flurry's FlurryAdSize: only the members this SDK calls; no ads, no network.
package com.flurry.android;

public enum FlurryAdSize {
    BANNER_TOP, BANNER_BOTTOM, FULLSCREEN
}
