// Stand-in for Mintegral's WebViewFragment: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.base.webview;

public class WebViewFragment {
}
