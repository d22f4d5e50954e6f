// Stand-in for Verizon Ads' VASAdsWebView: only the members this SDK calls; no ads, no network.
package com.verizon.ads.webview;

public class VASAdsWebView {
}
