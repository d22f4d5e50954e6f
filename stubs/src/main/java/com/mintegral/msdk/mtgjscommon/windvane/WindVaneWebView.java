// Stand-in for Mintegral's WindVaneWebView: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.mtgjscommon.windvane;

public class WindVaneWebView {
}
