/*
 * Registers the first list element, fetched through argumentForSet as an AdColonyRewardListener,
 * as the reward listener on AdColony, then returns null.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyRewardListener;

import java.util.List;

final class SetRewardListenerHandler implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> list, EventListener2 context) {
        AdColonyBridge.setRewardListener((AdColonyRewardListener) AdColonyBridge.argumentForSet(list, AdColonyRewardListener.class));
        return null;
    }
}
