/*
 * Bridge handler that returns getPlacementController() of the HyprMXController passed as the first
 * argument.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.core.HyprMXController;

import java.util.List;

final class PlacementControllerFunction implements BridgeHandler.Handler {
        @Override
        public Object handle(List<Object> args, EventListener2 listener) {
            return ((HyprMXController) args.get(0)).getPlacementController();
        }
    }
