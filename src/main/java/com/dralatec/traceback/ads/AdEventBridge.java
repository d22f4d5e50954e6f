package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge of the Millennial Media SDK, written from its provider (MillennialAdapter). The first
 * commit holds none of its handlers, so it registers only the ones every bridge has.
 */
public final class AdEventBridge extends BridgeHandler {

    public AdEventBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getDefaultName() {
        return null;
    }

    @Override
    final Class findClassInternal(String name) {
        return null;
    }

    @Override
    final Map<String, Handler> createHandlers() {
        return new HashMap<String, Handler>();
    }
}
