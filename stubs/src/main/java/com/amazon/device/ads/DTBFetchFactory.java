// Stand-in for Amazon Publisher Services' DTBFetchFactory: one shared instance; no ads, no network.
package com.amazon.device.ads;

public class DTBFetchFactory {
    private static final DTBFetchFactory INSTANCE = new DTBFetchFactory();

    public static DTBFetchFactory getInstance() {
        return INSTANCE;
    }
}
