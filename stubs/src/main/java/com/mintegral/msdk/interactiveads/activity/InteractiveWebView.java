// Stand-in for Mintegral's InteractiveWebView: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.interactiveads.activity;

public class InteractiveWebView {
}
