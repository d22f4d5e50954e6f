// Stand-in for Lifestreet's AdView: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdListener getListener() {
        return listener;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}
