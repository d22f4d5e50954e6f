/*
 * Bridge handler that returns the clickThroughUrl field of the OfferCacheEntity passed as the
 * first argument.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;

import java.util.List;

final class ClickThroughUrlFunction implements BridgeHandler.Handler {
    @Override
    public Object handle(List<Object> args, EventListener2 listener) {
        return ((OfferCacheEntity) args.get(0)).clickThroughUrl;
    }
}
