// Stand-in for Mintegral's BaseWebView: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.mtgsignalcommon.base;

public class BaseWebView {
}
