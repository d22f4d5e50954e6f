// Stand-in for Google Mobile Ads' MediaView: only the members this SDK calls; no ads, no network.
package com.google.android.gms.ads.nativead;

public class MediaView {
}
