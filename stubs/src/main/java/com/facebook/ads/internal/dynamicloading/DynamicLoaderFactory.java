// Stand-in for Facebook Audience Network's DynamicLoaderFactory: only the members this SDK calls; no ads, no network.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    private static DynamicLoader dynamicLoader;

    public static synchronized DynamicLoader getDynamicLoader() {
        return dynamicLoader;
    }
}
