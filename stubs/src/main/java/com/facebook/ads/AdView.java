// Stand-in for Facebook Audience Network's AdView: only the members this SDK calls; no ads, no network.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private AdListener adListener;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    // No network: the ad "loads" at once and is shown in this view.
    public void loadAd() {
        if (adListener != null) {
            adListener.onAdLoaded(this);
            adListener.onLoggingImpression(this);
        }
    }
}
