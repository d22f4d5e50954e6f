// Stand-in for Heyzap's BannerAdView: just enough for the SDK's bridges to run; no network.
package com.heyzap.sdk.ads;

public class BannerAdView {
}
