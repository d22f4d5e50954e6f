/*
 * Handler that casts the first argument to CreativeInfo and returns what
 * VerizonAdsBridge.getCreativeId gives; the listener parameter is unused.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.CreativeInfo;

import java.util.List;

final class VerizonCreativeInfoReader implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        CreativeInfo creativeInfo = (CreativeInfo) args.get(0);
        return VerizonAdsBridge.getCreativeId(creativeInfo);
    }
}
