/*
 * Handler that casts the first argument to VASPlacement and returns
 * VerizonAdsBridge.getCreativeInfo for it; the listener parameter is unused.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.support.VASPlacement;

import java.util.List;

final class VerizonPlacementReader implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        VASPlacement placement = (VASPlacement) args.get(0);
        return VerizonAdsBridge.getCreativeInfo(placement);
    }
}
