// Stand-in for Amazon Publisher Services' DTBAdCallback: only the members this SDK calls; no ads, no network.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError error);

    void onSuccess(DTBAdResponse response);
}
