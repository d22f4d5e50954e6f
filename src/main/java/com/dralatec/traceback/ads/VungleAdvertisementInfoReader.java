/*
 * Handler that casts the first argument to Advertisement and returns
 * VungleAdsAccessor.readAdvertisementInfo for it; an empty list throws IndexOutOfBoundsException.
 */
package com.dralatec.traceback.ads;

import com.vungle.warren.model.Advertisement;

import java.util.List;

final class VungleAdvertisementInfoReader implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        Advertisement advertisement = (Advertisement) args.get(0);
        return VungleBridge.VungleAdsAccessor.readAdvertisementInfo(advertisement);
    }
}
