package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridge of the Chartboost SDK, written from its provider (ChartboostAdapter). This code
 * holds none of its handlers, so it registers only the ones every bridge has.
 */
public final class ChartboostRequest extends HandlerlessBridge {

    public ChartboostRequest(String name, IAgent agent) {
        super(name, agent);
    }
}
