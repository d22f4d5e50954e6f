// Stand-in for Lifestreet's InterstitialSlot: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk;

public class InterstitialSlot {
    private String slotTag;

    public String getSlotTag() {
        return slotTag;
    }
}
