/*
 * Returns the zone type of the AdColonyZone in the first element, autoboxed to an Integer.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyZone;

import java.util.List;

final class ZoneTypeHandler implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> list, EventListener2 context) {
        return AdColonyBridge.getZoneType((AdColonyZone) list.get(0));
    }
}
