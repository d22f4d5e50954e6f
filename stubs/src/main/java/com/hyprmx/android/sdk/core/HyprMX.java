// Stand-in for HyprMX's HyprMX: only the members this SDK calls; no ads, no network.
package com.hyprmx.android.sdk.core;

public final class HyprMX {
}
