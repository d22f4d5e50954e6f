/*
 * Handler that casts the first argument to a Vungle Placement and returns what
 * VungleAdsAccessor.readPlacement yields; any further arguments are ignored.
 */
package com.dralatec.traceback.ads;

import com.vungle.warren.model.Placement;

import java.util.List;

final class VunglePlacementReader implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        Placement placement = (Placement) args.get(0);
        return VungleBridge.VungleAdsAccessor.readPlacement(placement);
    }
}
