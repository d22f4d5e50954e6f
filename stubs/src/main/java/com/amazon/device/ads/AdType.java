// Stand-in for Amazon Publisher Services' AdType: only the members this SDK calls; no ads, no network.
package com.amazon.device.ads;

public enum AdType {
}
