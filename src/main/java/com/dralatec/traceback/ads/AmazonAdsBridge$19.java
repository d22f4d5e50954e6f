package com.dralatec.traceback.ads;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

final class AmazonAdsBridge$19 implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 session) {
        return AmazonAdsBridge.getRenderingMap((DTBAdResponse)(args.get(0)));
    }
}
