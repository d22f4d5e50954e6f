/*
 * Maps the zone id string in the first element to the rewarded-video type value if that zone is
 * rewarded, else the interstitial value.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class AdTypeHandler implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> list, EventListener2 context) {
        return AdColonyBridge.getAdType((String) list.get(0));
    }
}
