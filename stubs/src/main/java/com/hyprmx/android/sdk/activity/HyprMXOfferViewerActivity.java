// Stand-in for HyprMX's HyprMXOfferViewerActivity: only the members this SDK calls; no ads, no network.
package com.hyprmx.android.sdk.activity;

public class HyprMXOfferViewerActivity {
}
