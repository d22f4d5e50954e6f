/*
 * Handler that reads a TJPlacement at index 0 and a TJPlacementVideoListener at index 1, passes
 * both to TapjoyBridge.writeVideoListener, and always returns null because the call only writes.
 */
package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.List;

final class TapjoyPlacementVideoListenerSetter implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        TJPlacement placement = (TJPlacement) args.get(0);
        TJPlacementVideoListener videoListener = (TJPlacementVideoListener) args.get(1);
        TapjoyBridge.writeVideoListener(placement, videoListener);
        return null;
    }
}
