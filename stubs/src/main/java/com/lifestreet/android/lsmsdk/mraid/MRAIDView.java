// Stand-in for Lifestreet's MRAIDView: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk.mraid;

import android.content.Context;
import android.widget.FrameLayout;

public class MRAIDView extends FrameLayout {
    public MRAIDView(Context context) {
        super(context);
    }
}
