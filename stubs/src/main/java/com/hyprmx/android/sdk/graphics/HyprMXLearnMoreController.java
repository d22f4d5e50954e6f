// Stand-in for HyprMX's HyprMXLearnMoreController: only the members this SDK calls; no ads, no network.
package com.hyprmx.android.sdk.graphics;

public class HyprMXLearnMoreController {
}
