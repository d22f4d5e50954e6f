package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyCustomMessage;

import java.util.List;

final class CustomMessageTypeHandler implements BridgeHandler.MethodHandler {
    @Override
    public final Object handle(List<Object> list, EventListener context) {
        return AdColonyBridge.getCustomMessageType((AdColonyCustomMessage) list.get(0));
    }
}
