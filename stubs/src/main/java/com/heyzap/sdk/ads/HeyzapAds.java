// Stand-in for Heyzap's HeyzapAds: just enough for the SDK's bridges to run; no network.
package com.heyzap.sdk.ads;

public class HeyzapAds {
    public static Config config = new Config();

    /**
     * Gives a fixed string in this stub, where Heyzap's HeyzapAds gives its SDK version.
     */
    public static String getVersion() {
        return "stand-in";
    }

    public static class Config {
        public String publisherId;
    }

    public static class BannerOptions {
    }

    public static class BannerError {
    }

    public interface OnStatusListener {
        void onShow(String tag);

        void onClick(String tag);

        void onHide(String tag);

        void onFailedToShow(String tag);

        void onAvailable(String tag);

        void onFailedToFetch(String tag);

        void onAudioStarted();

        void onAudioFinished();
    }

    public interface BannerListener {
        void onAdClicked(BannerAdView banner);

        void onAdLoaded(BannerAdView banner);

        void onAdError(BannerAdView banner, BannerError error);
    }
}
