// Stand-in for Facebook Audience Network's NativeBannerAd: only the members this SDK calls; no ads, no network.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(placementId);
    }
}
