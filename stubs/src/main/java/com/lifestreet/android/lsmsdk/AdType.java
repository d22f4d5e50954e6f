// Stand-in for Lifestreet's AdType: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk;

public enum AdType {
    BANNER, INTERSTITIAL, VIDEO, AUDIO
}
