// Stand-in for Verizon Ads' VASTActivity: only the members this SDK calls; no ads, no network.
package com.verizon.ads.interstitialvastadapter;

public class VASTActivity {
}
