package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads2.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridges of the Unity SDK: this one for the ads' listeners (created by the AdUnitActivity
 * provider), UnityBannerAccessor for the banners (created by the UnityServices provider).
 * There are no listener proxies for them, so their handlers are the readers, setters and
 * removers below.
 */
public class UnityAdsAdapterHelper extends BridgeHandler {

    public UnityAdsAdapterHelper(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public String getDefaultName() {
        return null;
    }

    @Override
    Class findClassInternal(String name) {
        return null;
    }

    @Override
    Map<String, Handler> createHandlers() {
        Map<String, Handler> handlers = new HashMap<String, Handler>();
        handlers.put("addListener", new UnityAdsListenerAdder());
        handlers.put("registerListener", new UnityAdsListenerRegistrar());
        handlers.put("removeListener", new UnityAdsListenerRemover());
        handlers.put("readState", new UnityAdsStateReader());
        return handlers;
    }

    static void addListener(IUnityAdsListener listener) {
        UnityAds.addListener(listener);
    }

    static void registerListener(IUnityAdsListener listener) {
        UnityAds.setListener(listener);
    }

    static void removeListener(IUnityAdsListener listener) {
        UnityAds.removeListener(listener);
    }

    static Object readState() {
        return UnityAds.getListeners();
    }

    public static final class UnityBannerAccessor extends BridgeHandler {

        public UnityBannerAccessor(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        public final String getDefaultName() {
            return null;
        }

        @Override
        final Class findClassInternal(String name) {
            return null;
        }

        @Override
        final Map<String, Handler> createHandlers() {
            Map<String, Handler> handlers = new HashMap<String, Handler>();
            handlers.put("removeBannerListener", new UnityBannerListenerRemover());
            handlers.put("setBannerListener", new UnityBannerListenerSetter());
            handlers.put("readBannerState", new UnityBannerStateReader());
            handlers.put("readBannerView", new UnityBannerViewReader());
            handlers.put("readBannerViewState", new UnityBannerViewStateReader());
            return handlers;
        }

        static void removeBannerListener(IUnityBannerListener listener) {
            UnityBanners.removeBannerListener(listener);
        }

        static void setBannerListener(BannerView bannerView, BannerView.IListener listener) {
            bannerView.setListener(listener);
        }

        static Object readBannerState() {
            return UnityBanners.getBannerListener();
        }

        static Object readBannerView(BannerView bannerView) {
            return bannerView.getListener();
        }

        static Object readBannerViewState(BannerView bannerView) {
            return bannerView.getPlacementId();
        }
    }
}
