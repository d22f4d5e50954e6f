// Stand-in for IronSource's BannerCallbackThrottler: only the members this SDK calls; no ads, no network.
package com.ironsource.mediationsdk;

public class BannerCallbackThrottler {
}
