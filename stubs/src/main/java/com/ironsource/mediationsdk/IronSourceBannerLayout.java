// Stand-in for IronSource's IronSourceBannerLayout: only the members this SDK calls; no ads, no network.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    private String placementName;

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public String getPlacementName() {
        return placementName;
    }
}
