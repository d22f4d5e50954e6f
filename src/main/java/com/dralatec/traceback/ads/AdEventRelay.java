package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridge of the InMobi SDK, written from its provider (InMobiProvider). It holds none of its own
 * handlers, so it registers only the ones every bridge has.
 */
public final class AdEventRelay extends HandlerlessBridge {

    public AdEventRelay(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Bridge of the InMobi SDK that InMobiProvider creates when the SDK has its second interstitial
     * listener. It holds none of its own handlers, so it registers only the ones every bridge has.
     */
    public static final class BannerAdHandler extends HandlerlessBridge {

        public BannerAdHandler(String name, IAgent agent) {
            super(name, agent);
        }
    }
}
