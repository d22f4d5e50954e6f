/*
 * Handler that casts its first argument to IUnityAdsListener, passes it to
 * UnityAdsAdapterHelper.registerListener and returns null; the listener parameter goes unused.
 */
package com.dralatec.traceback.ads;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

final class UnityAdsListenerRegistrar implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        IUnityAdsListener eventListener = (IUnityAdsListener) args.get(0);
        UnityAdsAdapterHelper.registerListener(eventListener);
        return null;
    }
}
