// Stand-in for Verizon Ads' WebViewActivity: only the members this SDK calls; no ads, no network.
package com.verizon.ads.interstitialwebadapter;

public class WebViewActivity {
}
