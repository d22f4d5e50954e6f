// Stand-in for HyprMX's WebTrafficObject: only the members this SDK calls; no ads, no network.
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public List<WebTrafficURL> urls;

    public WebTrafficObject(List<WebTrafficURL> urls) {
        this.urls = urls;
    }

    public static class WebTrafficURL {
    }
}
