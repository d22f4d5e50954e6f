// Stand-in for HyprMX's BuildConfig: only the members this SDK calls; no ads, no network.
package com.hyprmx.android;

public final class BuildConfig {
}
