// Stand-in for Fyber Inneractive's IAmraidWebViewController: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebViewController {
}
