/*
 * Handler that casts its first argument to AdContent and returns the value of
 * VerizonAdsBridge.getMetadata; a wrong type throws ClassCastException.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.AdContent;

import java.util.List;

final class VerizonAdContentStateReader implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        AdContent adContent = (AdContent) args.get(0);
        return VerizonAdsBridge.getMetadata(adContent);
    }
}
