package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * A network's bridge whose handlers and classes this code does not hold: it registers only
 * the ones every bridge has.
 */
class HandlerlessBridge extends BridgeHandler {

    HandlerlessBridge(String name, IAgent agent) {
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
