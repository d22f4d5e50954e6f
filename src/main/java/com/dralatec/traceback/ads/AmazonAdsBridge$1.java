package com.dralatec.traceback.ads;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.List;

final class AmazonAdsBridge$1 implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 session) {
        return AmazonAdsBridge.getPricePoints((DTBAdResponse)(args.get(0)), (DTBAdSize)(args.get(1)));
    }
}
