// Stand-in for MoPub's HtmlBannerWebView: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

import android.content.Context;

public class HtmlBannerWebView extends BaseHtmlWebView {
    public HtmlBannerWebView(Context context) {
        super(context);
    }
}
