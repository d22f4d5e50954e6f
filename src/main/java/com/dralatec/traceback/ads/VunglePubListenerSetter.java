/*
 * Handler that takes a VunglePub at index 0 and a VunglePubListener at index 1, passes both to
 * VunglePubAccessor.setPubListener and returns null; a list with fewer than two items throws.
 */
package com.dralatec.traceback.ads;

import com.vungle.publisher.VunglePub;

import java.util.List;

final class VunglePubListenerSetter implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        VunglePub pub = (VunglePub) args.get(0);
        VungleBridge.VunglePubAccessor.VunglePubListener pubListener =
                (VungleBridge.VunglePubAccessor.VunglePubListener) args.get(1);
        VungleBridge.VunglePubAccessor.setPubListener(pub, pubListener);
        return null;
    }
}
