/*
 * Handler that ignores its arguments and returns what VunglePubAccessor.readPubState reports.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class VunglePubStateReader implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        return VungleBridge.VunglePubAccessor.readPubState();
    }
}
