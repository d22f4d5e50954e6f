/*
 * Returns the zone id of the AdColonyInterstitial passed as the first list element, as read
 * through AdColonyBridge.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyInterstitial;

import java.util.List;

final class InterstitialZoneIdHandler implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> list, EventListener2 context) {
        return AdColonyBridge.getInterstitialZoneId((AdColonyInterstitial) list.get(0));
    }
}
