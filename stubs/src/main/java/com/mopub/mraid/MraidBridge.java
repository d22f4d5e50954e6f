// Stand-in for MoPub's MraidBridge: only the members this SDK calls; no ads, no network.
package com.mopub.mraid;

import android.content.Context;
import android.webkit.WebView;

public class MraidBridge {
    public static class MraidWebView extends WebView {
        public MraidWebView(Context context) {
            super(context);
        }
    }

    public interface MraidBridgeListener {
    }
}
