// Stand-in for HyprMX's HyprMXMraidViewController: only the members this SDK calls; no ads, no network.
package com.hyprmx.android.sdk.activity;

public class HyprMXMraidViewController {
}
