/*
 * Handler that casts its first argument to InterstitialAd and returns
 * VerizonAdsBridge.getInterstitialPlacementId for it; a wrong type throws ClassCastException.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.interstitialplacement.InterstitialAd;

import java.util.List;

final class VerizonInterstitialStateReader implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        InterstitialAd interstitial = (InterstitialAd) args.get(0);
        return VerizonAdsBridge.getInterstitialPlacementId(interstitial);
    }
}
