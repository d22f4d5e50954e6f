package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridges of the Smaato SDKs, written from their providers (AdapterRegistry). This code holds
 * none of their handlers, so they register only the ones every bridge has.
 */
public final class Bindings {

    // Bridge of the Smaato SDK (SmaatoSdk), created by AdapterRegistry.SmaatoSdkAdapter.
    public static final class SmaatoSdkBinding extends HandlerlessBridge {

        public SmaatoSdkBinding(String name, IAgent agent) {
            super(name, agent);
        }
    }

    // Bridge of the Smaato banner SDK (Values), created by AdapterRegistry.SmaatoBannerAdapter.
    public static final class SmaatoBinding extends HandlerlessBridge {

        public SmaatoBinding(String name, IAgent agent) {
            super(name, agent);
        }
    }
}
