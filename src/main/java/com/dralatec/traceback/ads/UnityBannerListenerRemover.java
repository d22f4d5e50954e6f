/*
 * Handler that casts the first argument to IUnityBannerListener, passes it to
 * UnityBannerAccessor.removeBannerListener and returns null; any further arguments are ignored and
 * the listener parameter is unused.
 */
package com.dralatec.traceback.ads;

import com.unity3d.services.banners.IUnityBannerListener;

import java.util.List;

final class UnityBannerListenerRemover implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        IUnityBannerListener bannerListener = (IUnityBannerListener) args.get(0);
        UnityAdsAdapterHelper.UnityBannerAccessor.removeBannerListener(bannerListener);
        return null;
    }
}
