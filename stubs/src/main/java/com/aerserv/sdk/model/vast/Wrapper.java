// Stand-in for AerServ's Wrapper: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk.model.vast;

import java.util.ArrayList;
import java.util.List;

public class Wrapper {
    private final List impressionUris = new ArrayList();

    public List getImpressionUris() {
        return impressionUris;
    }
}
