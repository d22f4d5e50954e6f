// Stand-in for Lifestreet's MRAIDWebView: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk.mraid;

import android.content.Context;
import android.webkit.WebView;

public class MRAIDWebView extends WebView {
    public MRAIDWebView(Context context) {
        super(context);
    }
}
