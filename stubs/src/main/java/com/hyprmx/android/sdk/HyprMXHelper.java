// Stand-in for HyprMX's HyprMXHelper: only the members this SDK calls; no ads, no network.
package com.hyprmx.android.sdk;

public class HyprMXHelper {
    private static HyprMXHelper instance;
    private final String distributorId;
    private final String propertyId;

    public HyprMXHelper(String distributorId, String propertyId) {
        this.distributorId = distributorId;
        this.propertyId = propertyId;
        instance = this;
    }

    public static HyprMXHelper getInstance() {
        return instance;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public String getPropertyId() {
        return propertyId;
    }
}
