// Stand-in for Google Mobile Ads' AdError: only the members this SDK calls; no ads, no network.
package com.google.android.gms.ads;

public class AdError {
}
