// Stand-in for Mintegral's WallViewPager: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.appwall.view;

public class WallViewPager {
}
