// Stand-in for IronSource's BannerAdapterApi: only the members this SDK calls; no ads, no network.
package com.ironsource.mediationsdk.sdk;

public interface BannerAdapterApi {
}
