/*
 * Returns the reward name of the AdColonyReward passed as the first list element.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyReward;

import java.util.List;

final class RewardNameHandler implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> list, EventListener2 context) {
        return AdColonyBridge.getRewardName((AdColonyReward) list.get(0));
    }
}
