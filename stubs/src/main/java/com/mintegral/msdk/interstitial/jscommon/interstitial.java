// Stand-in for Mintegral's interstitial: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.interstitial.jscommon;

public class interstitial {
}
