/*
 * Handler that casts its first argument to InterstitialWebAdapter and returns the value of
 * VerizonAdsBridge.getWebAdContent; the listener parameter is unused.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;

import java.util.List;

final class VerizonWebAdapterReader implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        InterstitialWebAdapter webAdapter = (InterstitialWebAdapter) args.get(0);
        return VerizonAdsBridge.getWebAdContent(webAdapter);
    }
}
