/*
 * Handler that casts the first argument to IUnityAdsListener, hands it to
 * UnityAdsAdapterHelper.addListener and returns null because only a side effect is wanted.
 */
package com.dralatec.traceback.ads;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

final class UnityAdsListenerAdder implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        IUnityAdsListener targetListener = (IUnityAdsListener) args.get(0);
        UnityAdsAdapterHelper.addListener(targetListener);
        return null;
    }
}
