package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyReward;

import java.util.List;

final class RewardNameHandler implements BridgeHandler.MethodHandler {
    @Override
    public final Object handle(List<Object> list, EventListener context) {
        return AdColonyBridge.getRewardName((AdColonyReward) list.get(0));
    }
}
