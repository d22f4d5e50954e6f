/*
 * Handler that casts the first argument to TJPlacement and returns the result of
 * TapjoyBridge.readName; the listener goes unused.
 */
package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacement;

import java.util.List;

final class TapjoyPlacementDetailReader implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        TJPlacement placement = (TJPlacement) args.get(0);
        return TapjoyBridge.readName(placement);
    }
}
