// Stand-in for AerServ's VAST: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk.model.vast;

import java.util.TreeSet;

public class VAST {
    private final TreeSet ads = new TreeSet();

    public TreeSet getAds() {
        return ads;
    }
}
