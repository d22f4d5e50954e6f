/*
 * Handler that casts its first argument to TJPlacementData and returns
 * TapjoyBridge.readPlacementName for it; a wrong type throws ClassCastException.
 */
package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacementData;

import java.util.List;

final class TapjoyPlacementInfoReader implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        TJPlacementData placementData = (TJPlacementData) args.get(0);
        return TapjoyBridge.readPlacementName(placementData);
    }
}
