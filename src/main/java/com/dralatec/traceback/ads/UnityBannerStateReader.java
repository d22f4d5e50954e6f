/*
 * Handler that ignores its arguments and returns what UnityBannerAccessor.readBannerState reports.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class UnityBannerStateReader implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        return UnityAdsAdapterHelper.UnityBannerAccessor.readBannerState();
    }
}
