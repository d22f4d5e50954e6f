// Stand-in for Tapjoy's TJWebView: only the members this SDK calls (none: the SDK names the class only); no ads, no network.
package com.tapjoy;

public class TJWebView {
}
