// Stand-in for Mintegral's BannerAdListener: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.out;

public interface BannerAdListener {
    void closeFullScreen();

    void onClick();

    void onCloseBanner();

    void onLeaveApp();

    void onLoadFailed(String error);

    void onLoadSuccessed();

    void onLogImpression();

    void showFullScreen();
}
