// Stand-in for Lifestreet's SlotController: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk;

public class SlotController {
    public static final String VERSION = "stand-in";
}
