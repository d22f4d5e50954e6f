// Stand-in for Unity's UnityBanners: only the members this SDK calls; no ads, no network.
package com.unity3d.services.banners;

public final class UnityBanners {
    private static IUnityBannerListener bannerListener;

    private UnityBanners() {
    }

    public static synchronized void setBannerListener(IUnityBannerListener listener) {
        bannerListener = listener;
    }

    public static synchronized IUnityBannerListener getBannerListener() {
        return bannerListener;
    }

    public static synchronized void removeBannerListener(IUnityBannerListener listener) {
        if (bannerListener == listener) {
            bannerListener = null;
        }
    }
}
