// Stand-in for MoPub's MediaLayout: only the members this SDK calls; no ads, no network.
package com.mopub.nativeads;

import android.content.Context;
import android.widget.RelativeLayout;

public class MediaLayout extends RelativeLayout {
    public MediaLayout(Context context) {
        super(context);
    }
}
