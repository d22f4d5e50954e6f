// Stand-in for HyprMX's DependencyHolder: only the members this SDK calls; no ads, no network.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

public final class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    private String distributorId;
    private PreloadedVastData preloadedData;

    private DependencyHolder() {
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public PreloadedVastData getPreloadedData() {
        return preloadedData;
    }

    public void setPreloadedData(PreloadedVastData preloadedData) {
        this.preloadedData = preloadedData;
    }
}
