// Stand-in for Flurry's FlurryAdErrorType: only the members this SDK calls; no ads, no network.
package com.flurry.android.ads;

public enum FlurryAdErrorType {
    FETCH, RENDER, CLICK
}
