// Stand-in for HyprMX's PreloadedVastData: only the members this SDK calls; no ads, no network.
package com.hyprmx.android.sdk.model;

import java.util.Map;

public class PreloadedVastData {
    private final Map<String, String> parameters;

    public PreloadedVastData(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }
}
