/*
 * Handler that ignores its arguments and returns whatever VerizonAdsBridge.getSiteId reports.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class VerizonStateReader implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        return VerizonAdsBridge.getSiteId();
    }
}
