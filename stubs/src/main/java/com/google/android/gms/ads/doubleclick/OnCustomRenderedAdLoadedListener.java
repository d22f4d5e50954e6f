// Stand-in for Google Mobile Ads' OnCustomRenderedAdLoadedListener: only the members this SDK calls; no ads, no network.
package com.google.android.gms.ads.doubleclick;

public interface OnCustomRenderedAdLoadedListener {
}
