package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridges of the Vungle SDK, one per provider of VungleAdapters: VunglePubAccessor (VunglePub),
 * VungleAdsAccessor (the network client's advertisements and placements) and VungleApiAdapter
 * (the API client's repository). There are no listener proxies for them, so their handlers are
 * the readers and setters below.
 */
public abstract class VungleBridge extends BridgeHandler {

    VungleBridge(String name, IAgent agent) {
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

    public static final class VunglePubAccessor extends VungleBridge {

        public VunglePubAccessor(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final Map<String, Handler> createHandlers() {
            Map<String, Handler> handlers = new HashMap<String, Handler>();
            handlers.put("readPubState", new VunglePubStateReader());
            handlers.put("setPubListener", new VunglePubListenerSetter());
            return handlers;
        }

        static Object readPubState() {
            return VunglePub.getInstance();
        }

        static void setPubListener(VunglePub pub, VunglePubListener listener) {
            pub.setEventListener(listener);
        }

        // The VunglePub listener type as the setter names it.
        interface VunglePubListener extends VunglePub.Listener {
        }
    }

    public static final class VungleAdsAccessor extends VungleBridge {

        public VungleAdsAccessor(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final Map<String, Handler> createHandlers() {
            Map<String, Handler> handlers = new HashMap<String, Handler>();
            handlers.put("readAdvertisement", new VungleAdvertisementReader());
            handlers.put("readAdvertisementInfo", new VungleAdvertisementInfoReader());
            handlers.put("readAdvertisementState", new VungleAdvertisementStateReader());
            handlers.put("readPlacement", new VunglePlacementReader());
            return handlers;
        }

        static Object readAdvertisement(Advertisement advertisement) {
            return advertisement.getId();
        }

        static Object readAdvertisementInfo(Advertisement advertisement) {
            return advertisement.getAdType();
        }

        static Object readAdvertisementState(Advertisement advertisement) {
            return advertisement.getState();
        }

        static Object readPlacement(Placement placement) {
            return placement.getId();
        }
    }

    public static final class VungleApiAdapter extends VungleBridge {

        public VungleApiAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final Map<String, Handler> createHandlers() {
            Map<String, Handler> handlers = new HashMap<String, Handler>();
            handlers.put("readRepository", new VungleRepositoryReader());
            return handlers;
        }

        static Object readRepository(Repository repository, String tag) {
            return repository.load(tag);
        }
    }
}
