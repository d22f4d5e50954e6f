/*
 * Handler that casts the first argument to InterstitialVASTAdapter and returns
 * VerizonAdsBridge.getVastAdContent for it; any further arguments are ignored.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;

import java.util.List;

final class VerizonVastAdapterReader implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        InterstitialVASTAdapter vastAdapter = (InterstitialVASTAdapter) args.get(0);
        return VerizonAdsBridge.getVastAdContent(vastAdapter);
    }
}
