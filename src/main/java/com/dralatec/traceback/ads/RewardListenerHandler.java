/*
 * Returns the reward listener currently registered with AdColony; the argument list is not read.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class RewardListenerHandler implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> list, EventListener2 context) {
        return AdColonyBridge.getRewardListener();
    }
}
