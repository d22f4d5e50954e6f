// Stand-in for Facebook Audience Network's DynamicLoader: only the members this SDK calls; no ads, no network.
package com.facebook.ads.internal.dynamicloading;

public interface DynamicLoader {
}
