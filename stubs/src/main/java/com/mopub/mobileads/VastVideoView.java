// Stand-in for MoPub's VastVideoView: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.VideoView;

public class VastVideoView extends VideoView {
    public VastVideoView(Context context) {
        super(context);
    }
}
