// Stand-in for HyprMX's HyprMXVastViewController: only the members this SDK calls; no ads, no network.
package com.hyprmx.android.sdk.activity;

public class HyprMXVastViewController {
}
