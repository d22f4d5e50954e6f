// Stand-in for Mintegral's TabPageIndicator: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.appwall.viewpager.indicater;

public class TabPageIndicator {
}
