// Stand-in for Mintegral's BrowserView: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.base.webview;

public class BrowserView {
}
