/*
 * Bridge handler that returns the type field of the Ad passed as the first argument.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Ad;

import java.util.List;

final class AdTypeFunction implements BridgeHandler.Handler {
        @Override
        public Object handle(List<Object> args, EventListener2 listener) {
            return ((Ad) args.get(0)).type;
        }
    }
