/*
 * Returns the message text of the AdColonyCustomMessage in the first element; any other element
 * type throws ClassCastException.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyCustomMessage;

import java.util.List;

final class CustomMessageHandler implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> list, EventListener2 context) {
        return AdColonyBridge.getCustomMessage((AdColonyCustomMessage) list.get(0));
    }
}
