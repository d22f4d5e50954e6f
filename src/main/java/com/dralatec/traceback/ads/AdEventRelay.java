package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge of the InMobi SDK, written from its provider (InMobiProvider). The first commit holds none
 * of its handlers, so it registers only the ones every bridge has.
 */
public final class AdEventRelay extends BridgeHandler {

    public AdEventRelay(String name, IAgent agent) {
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

    /**
     * Bridge of the InMobi SDK that InMobiProvider creates when the SDK has its second interstitial
     * listener. The first commit holds none of its handlers, so it registers only the ones every
     * bridge has.
     */
    public static final class BannerAdHandler extends BridgeHandler {

        public BannerAdHandler(String name, IAgent agent) {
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
