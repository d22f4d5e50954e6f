package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyRewardListener;

import java.util.List;

final class SetRewardListenerHandler implements BridgeHandler.MethodHandler {
    @Override
    public final Object handle(List<Object> list, EventListener context) {
        AdColonyBridge.setRewardListener((AdColonyRewardListener) AdColonyBridge.argumentForSet(list, AdColonyRewardListener.class));
        return null;
    }
}
