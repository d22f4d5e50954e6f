// Stand-in for Five's FiveAdVideoReward: only the members this SDK calls; no ads, no network.
package com.five_corp.ad;

import android.content.Context;

public class FiveAdVideoReward extends FiveAdBase {

    public FiveAdVideoReward(Context context, String slotId) {
        super(slotId);
    }
}
