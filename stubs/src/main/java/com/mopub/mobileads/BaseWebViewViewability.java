// Stand-in for MoPub's BaseWebViewViewability: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

import android.content.Context;
import android.webkit.WebView;

public class BaseWebViewViewability extends WebView {
    public BaseWebViewViewability(Context context) {
        super(context);
    }
}
