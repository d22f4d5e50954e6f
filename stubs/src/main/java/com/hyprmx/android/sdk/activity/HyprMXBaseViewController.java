// Stand-in for HyprMX's HyprMXBaseViewController: only the members this SDK calls; no ads, no network.
package com.hyprmx.android.sdk.activity;

public class HyprMXBaseViewController {
}
