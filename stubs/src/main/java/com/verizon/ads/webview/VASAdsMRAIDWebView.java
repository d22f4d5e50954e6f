// Stand-in for Verizon Ads' VASAdsMRAIDWebView: only the members this SDK calls; no ads, no network.
package com.verizon.ads.webview;

public class VASAdsMRAIDWebView {
}
