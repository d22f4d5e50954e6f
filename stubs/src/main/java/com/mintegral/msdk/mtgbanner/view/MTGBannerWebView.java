// Stand-in for Mintegral's MTGBannerWebView: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.mtgbanner.view;

public class MTGBannerWebView {
}
