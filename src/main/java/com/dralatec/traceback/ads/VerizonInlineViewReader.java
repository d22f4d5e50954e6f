/*
 * Handler that casts the first argument to InlineAdView and returns what
 * VerizonAdsBridge.getInlinePlacementId yields; the listener parameter is unused.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.inlineplacement.InlineAdView;

import java.util.List;

final class VerizonInlineViewReader implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        InlineAdView inlineView = (InlineAdView) args.get(0);
        return VerizonAdsBridge.getInlinePlacementId(inlineView);
    }
}
