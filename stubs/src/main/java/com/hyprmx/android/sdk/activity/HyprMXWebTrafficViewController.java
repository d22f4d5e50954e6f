// Stand-in for HyprMX's HyprMXWebTrafficViewController: only the members this SDK calls; no ads, no network.
package com.hyprmx.android.sdk.activity;

public class HyprMXWebTrafficViewController {
}
