// Stand-in for Facebook Audience Network's CircularProgressView: only the members this SDK calls; no ads, no network.
package com.facebook.ads.internal.view.component;

import android.content.Context;
import android.view.View;

public class CircularProgressView extends View {

    public CircularProgressView(Context context) {
        super(context);
    }
}
