package com.dralatec.traceback.ads;

import java.util.List;

final class AdTypeHandler implements BridgeHandler.MethodHandler {
    @Override
    public final Object handle(List<Object> list, EventListener context) {
        return AdColonyBridge.getAdType((String) list.get(0));
    }
}
