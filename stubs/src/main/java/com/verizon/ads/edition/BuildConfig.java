// Stand-in for Verizon Ads' BuildConfig: only the members this SDK calls; no ads, no network.
package com.verizon.ads.edition;

public final class BuildConfig {
}
