package com.dralatec.traceback.ads;

import java.util.List;

final class AmazonAdsBridge$15 implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 session) {
        return AmazonAdsBridge.getFetchFactory();
    }
}
