// Stand-in for Amazon Mobile Ads' Ad: only the members this SDK calls; no ads, no network.
package com.amazon.device.ads;

public interface Ad {
    void setListener(AdListener listener);
}
