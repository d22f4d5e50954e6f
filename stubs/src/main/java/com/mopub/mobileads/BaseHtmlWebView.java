// Stand-in for MoPub's BaseHtmlWebView: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

import android.content.Context;

public class BaseHtmlWebView extends BaseWebViewViewability {
    private boolean clicked;

    public BaseHtmlWebView(Context context) {
        super(context);
    }

    public boolean wasClicked() {
        return clicked;
    }
}
