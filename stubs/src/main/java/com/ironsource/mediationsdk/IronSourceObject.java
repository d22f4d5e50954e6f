// Stand-in for IronSource's IronSourceObject: only the members this SDK calls; no ads, no network.
package com.ironsource.mediationsdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class IronSourceObject {
    private static final IronSourceObject instance = new IronSourceObject();

    private final Map<String, Object> adapters = new HashMap<>();
    private String appKey;
    private String advertiserId;

    public static IronSourceObject getInstance() {
        return instance;
    }

    public Object getExistingAdapter(String providerName) {
        return adapters.get(providerName);
    }

    public String getIronSourceAppKey() {
        return appKey;
    }

    public String getAdvertiserId(Context context) {
        return advertiserId;
    }
}
