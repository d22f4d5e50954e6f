package com.dralatec.traceback.ads;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

final class AmazonAdsBridge$2 implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 session) {
        return AmazonAdsBridge.getPubSettings((DTBAdSize)(args.get(0)));
    }
}
