// Stand-in for Amazon Publisher Services' DTBAdView: only the members this SDK calls; no ads, no network.
package com.amazon.device.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class DTBAdView extends FrameLayout {
    public DTBAdView(Context context) {
        super(context);
    }
}
