package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridges of the Smaato SDKs, written from their providers (AdapterRegistry). The first commit holds
 * none of their handlers, so they register only the ones every bridge has.
 */
public final class Bindings {

    // Bridge of the Smaato SDK (SmaatoSdk), created by AdapterRegistry.SmaatoSdkAdapter.
    public static final class SmaatoSdkBinding extends BridgeHandler {

        public SmaatoSdkBinding(String name, IAgent agent) {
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

    // Bridge of the Smaato banner SDK (Values), created by AdapterRegistry.SmaatoBannerAdapter.
    public static final class SmaatoBinding extends BridgeHandler {

        public SmaatoBinding(String name, IAgent agent) {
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
}
