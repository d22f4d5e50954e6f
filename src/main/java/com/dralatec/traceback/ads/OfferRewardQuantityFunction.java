/*
 * Bridge handler that returns getRewardQuantity() of the Offer passed as the first argument.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;

import java.util.List;

final class OfferRewardQuantityFunction implements BridgeHandler.Handler {
        @Override
        public Object handle(List<Object> args, EventListener2 listener) {
            return ((Offer) args.get(0)).getRewardQuantity();
        }
    }
