// Stand-in for Five's FiveAdCustomLayout: only the members this SDK calls; no ads, no network.
package com.five_corp.ad;

import android.content.Context;

public class FiveAdCustomLayout extends FiveAdBase {
    private String advertiserName;

    public FiveAdCustomLayout(Context context, String slotId) {
        super(slotId);
    }

    public String getAdvertiserName() {
        return advertiserName;
    }
}
