// Stand-in for Five's FiveAdFormat: only the members this SDK calls; no ads, no network.
package com.five_corp.ad;

public enum FiveAdFormat {
    CUSTOM_LAYOUT, INTERSTITIAL, VIDEO_REWARD
}
