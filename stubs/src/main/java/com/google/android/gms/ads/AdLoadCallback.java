// Stand-in for Google Mobile Ads' AdLoadCallback: a callback that does nothing by itself; no ads, no network.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
