// Stand-in for Mintegral's InterstitialListener: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.out;

public interface InterstitialListener {
    void onInterstitialAdClick();

    void onInterstitialClosed();

    void onInterstitialLoadFail(String errorMsg);

    void onInterstitialLoadSuccess();

    void onInterstitialShowFail(String errorMsg);

    void onInterstitialShowSuccess();
}
