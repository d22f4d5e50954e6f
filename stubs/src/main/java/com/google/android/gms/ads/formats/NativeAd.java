// Stand-in for Google Mobile Ads' NativeAd: only the members this SDK calls; no ads, no network.
package com.google.android.gms.ads.formats;

public class NativeAd {
}
