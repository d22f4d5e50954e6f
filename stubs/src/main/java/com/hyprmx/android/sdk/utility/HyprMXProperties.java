// Stand-in for HyprMX's HyprMXProperties: only the members this SDK calls; no ads, no network.
package com.hyprmx.android.sdk.utility;

public final class HyprMXProperties {
}
