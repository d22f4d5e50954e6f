// Stand-in for Flurry's AdCreative: only the members this SDK calls; no ads, no network.
package com.flurry.android;

public class AdCreative {
    private String format;

    public String getFormat() {
        return format;
    }
}
