// Stand-in for Google Mobile Ads' InstreamAdView: only the members this SDK calls; no ads, no network.
package com.google.android.gms.ads.instream;

public class InstreamAdView {
}
