// Stand-in for Google Mobile Ads' CustomRenderedAd: only the members this SDK calls; no ads, no network.
package com.google.android.gms.ads.doubleclick;

public interface CustomRenderedAd {
}
