// Stand-in for AerServ's AerServBanner: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class AerServBanner extends FrameLayout {

    public AerServBanner(Context context) {
        super(context);
    }
}
