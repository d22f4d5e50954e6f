package com.dralatec.traceback.ads;

import java.util.List;

final class AppOptionHandler implements BridgeHandler.MethodHandler {
    @Override
    public final Object handle(List<Object> list, EventListener context) {
        return AdColonyBridge.getAppOption();
    }
}
