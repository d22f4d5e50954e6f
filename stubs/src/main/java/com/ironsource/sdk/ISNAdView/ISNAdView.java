// Stand-in for IronSource's ISNAdView: only the members this SDK calls; no ads, no network.
package com.ironsource.sdk.ISNAdView;

import android.content.Context;
import android.widget.FrameLayout;

public class ISNAdView extends FrameLayout {
    public ISNAdView(Context context) {
        super(context);
    }
}
