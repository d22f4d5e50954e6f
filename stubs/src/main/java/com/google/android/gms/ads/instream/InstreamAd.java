// Stand-in for Google Mobile Ads' InstreamAd: only the members this SDK calls; no ads, no network.
package com.google.android.gms.ads.instream;

public class InstreamAd {
}
