/*
 * Bridge handler that returns getDistributorId() of the DependencyHolder passed as the first
 * argument.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.List;

final class HolderDistributorIdFunction implements BridgeHandler.Handler {

        @Override
        public Object handle(List<Object> args, EventListener2 listener) {
            return ((DependencyHolder) args.get(0)).getDistributorId();
        }
    }
