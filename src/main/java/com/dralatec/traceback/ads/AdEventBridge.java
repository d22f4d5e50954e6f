package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridge of the Millennial Media SDK, written from its provider (MillennialAdapter). It holds none
 * of its own handlers, so it registers only the ones every bridge has.
 */
public final class AdEventBridge extends HandlerlessBridge {

    public AdEventBridge(String name, IAgent agent) {
        super(name, agent);
    }
}
