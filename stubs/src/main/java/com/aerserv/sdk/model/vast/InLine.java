// Stand-in for AerServ's InLine: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk.model.vast;

import java.util.ArrayList;
import java.util.List;

public class InLine {
    private final List impressionUris = new ArrayList();

    public List getImpressionUris() {
        return impressionUris;
    }
}
