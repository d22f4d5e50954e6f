/*
 * Handler that casts the first argument to TJSplitWebView and returns TapjoyBridge.readLastUrl for
 * it; the listener goes unused.
 */
package com.dralatec.traceback.ads;

import com.tapjoy.TJSplitWebView;

import java.util.List;

final class TapjoySplitWebViewReader implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        TJSplitWebView splitView = (TJSplitWebView) args.get(0);
        return TapjoyBridge.readLastUrl(splitView);
    }
}
