/*
 * Attaches the listener in the second element to the AdColonyInterstitial in the first, so the
 * list needs at least two elements; always returns null.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

import java.util.List;

final class SetInterstitialListenerHandler implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> list, EventListener2 context) {
        AdColonyBridge.setInterstitialListener((AdColonyInterstitial) list.get(0), (AdColonyInterstitialListener) list.get(1));
        return null;
    }
}
