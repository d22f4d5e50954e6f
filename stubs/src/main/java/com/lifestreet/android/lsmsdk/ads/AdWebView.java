// Stand-in for Lifestreet's AdWebView: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk.ads;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }
}
