// Stand-in for Amazon Publisher Services' DTBAdBaseBannerListener: a listener that does nothing by itself; no ads, no network.
package com.amazon.device.ads;

import android.view.View;

public abstract class DTBAdBaseBannerListener implements DTBAdBannerListener {
    @Override
    public void onAdLoaded(View view) {
    }

    @Override
    public void onAdFailed(View view) {
    }

    @Override
    public void onAdClicked(View view) {
    }

    @Override
    public void onAdLeftApplication(View view) {
    }

    @Override
    public void onAdOpen(View view) {
    }

    @Override
    public void onAdClosed(View view) {
    }

    @Override
    public void onImpressionFired(View view) {
    }
}
