/*
 * Bridge handler that returns getParameters() of the PreloadedVastData passed as the first
 * argument.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.model.PreloadedVastData;

import java.util.List;

final class PreloadedVastParamsFunction implements BridgeHandler.Handler {
        @Override
        public Object handle(List<Object> args, EventListener2 listener) {
            return ((PreloadedVastData) args.get(0)).getParameters();
        }
    }
