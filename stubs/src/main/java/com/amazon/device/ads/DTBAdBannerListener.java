// Stand-in for Amazon Publisher Services' DTBAdBannerListener: only the members this SDK calls; no ads, no network.
package com.amazon.device.ads;

public interface DTBAdBannerListener extends DTBAdListener {
}
