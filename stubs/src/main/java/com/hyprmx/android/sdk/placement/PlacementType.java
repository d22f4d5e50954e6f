// Stand-in for HyprMX's PlacementType: only the members this SDK calls; no ads, no network.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INVALID,
    INTERSTITIAL,
    NOT_INITIALIZED,
    REWARDED
}
