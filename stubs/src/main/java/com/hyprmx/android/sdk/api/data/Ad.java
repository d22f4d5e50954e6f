// Stand-in for HyprMX's Ad: only the members this SDK calls; no ads, no network.
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public String type;

    public Ad(String type) {
        this.type = type;
    }
}
