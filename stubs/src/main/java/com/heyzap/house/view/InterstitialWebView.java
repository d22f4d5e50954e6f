// Stand-in for Heyzap's InterstitialWebView: just enough for the SDK's bridges to run; no network.
package com.heyzap.house.view;

public class InterstitialWebView {
}
