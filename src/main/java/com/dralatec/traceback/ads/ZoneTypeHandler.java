package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyZone;

import java.util.List;

final class ZoneTypeHandler implements BridgeHandler.MethodHandler {
    @Override
    public final Object handle(List<Object> list, EventListener context) {
        return AdColonyBridge.getZoneType((AdColonyZone) list.get(0));
    }
}
