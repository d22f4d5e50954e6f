/*
 * Relays a broadcast event to the manager three times: once at once with sync true, then as two
 * EventTask instances passed to onCallbackReceived, one flagged false and one flagged true.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class EventRelay implements AdSession2 {
    final AdHandlerManager this$0;

    EventRelay(AdHandlerManager scope) {
        this.this$0 = scope;
    }

    @Override // com.dralatec.traceback.ads.AdSession2
    public final void broadcastEvent(String str, List<Object> list) {
        AdHandlerManager.access$8300(this.this$0, str, true, false, list);
        this.this$0.onCallbackReceived(new EventTask(this, str, false, list), false);
        this.this$0.onCallbackReceived(new EventTask(this, str, true, list), true);
    }
}
