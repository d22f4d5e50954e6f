/*
 * Delivers queued broadcasts on the looper passed in: a message with code 1 empties
 * BroadcastDispatcher's pendingBroadcasts list and calls onReceive on each matched receiver,
 * passing the dispatcher's context and the intent. The queue is copied and cleared while holding
 * the receiverFilters lock, which sendBroadcast also holds when it appends. Receivers then run
 * after the lock is released.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class BroadcastHandler extends Handler {
    private BroadcastDispatcher owner;

    BroadcastHandler(BroadcastDispatcher broadcastDispatcher, Looper looper) {
        super(looper);
        this.owner = broadcastDispatcher;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what != 1) {
            super.handleMessage(message);
            return;
        }
        BroadcastDispatcher.PendingBroadcast[] pendingBroadcastArr;
        // Takes a new snapshot each pass and stops only when one is empty, so entries queued while
        // receivers run are delivered as well.
        while (true) {
            synchronized (this.owner.receiverFilters) {
                int size = this.owner.pendingBroadcasts.size();
                if (size <= 0) {
                    return;
                }
                pendingBroadcastArr = new BroadcastDispatcher.PendingBroadcast[size];
                this.owner.pendingBroadcasts.toArray(pendingBroadcastArr);
                this.owner.pendingBroadcasts.clear();
            }
            for (int i = 0; i < pendingBroadcastArr.length; i++) {
                BroadcastDispatcher.PendingBroadcast pendingBroadcast = pendingBroadcastArr[i];
                for (int i2 = 0; i2 < pendingBroadcast.receivers.size(); i2++) {
                    pendingBroadcast.receivers.get(i2).receiver.onReceive(this.owner.context, pendingBroadcast.intent);
                }
            }
        }
    }
}
