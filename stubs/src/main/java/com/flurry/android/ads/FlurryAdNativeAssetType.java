// Stand-in for Flurry's FlurryAdNativeAssetType: only the members this SDK calls; no ads, no network.
package com.flurry.android.ads;

public enum FlurryAdNativeAssetType {
    TEXT, IMAGE
}
