// Stand-in for Google Mobile Ads' NativeExpressAdView: only the members this SDK calls; no ads, no network.
package com.google.android.gms.ads;

public class NativeExpressAdView {
}
