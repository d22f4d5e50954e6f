// Stand-in for Facebook Audience Network's NativeAd: only the members this SDK calls; no ads, no network.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }
}
