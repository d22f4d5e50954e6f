// Stand-in for Five's FiveAdInterstitial: only the members this SDK calls; no ads, no network.
package com.five_corp.ad;

import android.content.Context;

public class FiveAdInterstitial extends FiveAdBase {

    public FiveAdInterstitial(Context context, String slotId) {
        super(slotId);
    }
}
