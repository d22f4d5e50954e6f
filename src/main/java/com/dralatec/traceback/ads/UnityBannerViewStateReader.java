/*
 * Handler that casts the first argument to BannerView and returns what
 * UnityBannerAccessor.readBannerViewState gives for it; any further arguments are ignored.
 */
package com.dralatec.traceback.ads;

import com.unity3d.services.banners.BannerView;

import java.util.List;

final class UnityBannerViewStateReader implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        BannerView bannerView = (BannerView) args.get(0);
        return UnityAdsAdapterHelper.UnityBannerAccessor.readBannerViewState(bannerView);
    }
}
