// Stand-in for Lifestreet's SlotType: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk;

public enum SlotType {
    NORMAL, INTERSTITIAL
}
