package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridge of the Pangle SDK, written from its provider (PangleAdapter). It has no handlers of its
 * own, so it registers only the ones every bridge has.
 */
public final class PangleRequest extends HandlerlessBridge {

    public PangleRequest(String name, IAgent agent) {
        super(name, agent);
    }
}
