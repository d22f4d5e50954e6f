/*
 * Bridge handler that returns getPropertyId() of the HyprMXHelper passed as the first argument.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.HyprMXHelper;

import java.util.List;

final class PropertyIdFunction implements BridgeHandler.Handler {
        @Override
        public Object handle(List<Object> args, EventListener2 listener) {
            return ((HyprMXHelper) args.get(0)).getPropertyId();
        }
    }
