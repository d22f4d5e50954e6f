// Stand-in for Verizon Ads' MRAIDExpandedActivity: only the members this SDK calls; no ads, no network.
package com.verizon.ads.webview;

public class MRAIDExpandedActivity {
}
