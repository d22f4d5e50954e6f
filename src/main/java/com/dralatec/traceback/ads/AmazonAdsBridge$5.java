package com.dralatec.traceback.ads;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

final class AmazonAdsBridge$5 implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 session) {
        return AmazonAdsBridge.getSlotUuid((DTBAdSize)(args.get(0)));
    }
}
