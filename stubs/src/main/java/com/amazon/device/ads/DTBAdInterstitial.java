// Stand-in for Amazon Publisher Services' DTBAdInterstitial: only the members this SDK calls; no ads, no network.
package com.amazon.device.ads;

public class DTBAdInterstitial {
}
