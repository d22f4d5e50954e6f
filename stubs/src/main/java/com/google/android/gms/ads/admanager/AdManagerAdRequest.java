// Stand-in for Google Mobile Ads' AdManagerAdRequest: only the members this SDK calls; no ads, no network.
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {
}
