// Stand-in for Verizon Ads' VASTVideoView: only the members this SDK calls; no ads, no network.
package com.verizon.ads.vastcontroller;

public class VASTVideoView {
}
