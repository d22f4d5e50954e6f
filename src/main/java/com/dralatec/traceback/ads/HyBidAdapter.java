package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridge of the HyBid SDK, written from its provider (HyBidAdapterInfo). This code holds
 * none of its handlers, so it registers only the ones every bridge has.
 */
public final class HyBidAdapter extends HandlerlessBridge {

    public HyBidAdapter(String name, IAgent agent) {
        super(name, agent);
    }
}
