// Stand-in for Fyber Inneractive's UnitDisplayType: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    DEFAULT, SQUARE, INTERSTITIAL, VERTICAL, LANDSCAPE, MRECT, REWARDED, BANNER
}
