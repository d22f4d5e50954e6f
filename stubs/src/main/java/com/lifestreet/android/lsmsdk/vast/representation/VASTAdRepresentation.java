// Stand-in for Lifestreet's VASTAdRepresentation: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk.vast.representation;

public class VASTAdRepresentation {
    private String clickThrough;

    public String getClickThrough() {
        return clickThrough;
    }
}
