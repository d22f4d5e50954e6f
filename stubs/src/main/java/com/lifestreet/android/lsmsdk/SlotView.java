// Stand-in for Lifestreet's SlotView: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class SlotView extends FrameLayout {
    public SlotView(Context context) {
        super(context);
    }
}
