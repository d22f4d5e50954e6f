/*
 * Returns the type string of the AdColonyCustomMessage in the first element; an empty list throws
 * IndexOutOfBoundsException.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyCustomMessage;

import java.util.List;

final class CustomMessageTypeHandler implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> list, EventListener2 context) {
        return AdColonyBridge.getCustomMessageType((AdColonyCustomMessage) list.get(0));
    }
}
