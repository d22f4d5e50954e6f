// Stand-in for Facebook Audience Network's BuildConfig: only the members this SDK calls; no ads, no network.
package com.facebook.ads;

public final class BuildConfig {
}
