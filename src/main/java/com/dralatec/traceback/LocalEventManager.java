/*
 * Forwards registering and unregistering of LocalEvent handlers to EventBroadcaster. Unregistering
 * takes only the handler, so the same LocalEvent instance that was registered must be passed.
 */
package com.dralatec.traceback;

import android.content.Context;

import com.dralatec.traceback.ads.EventBroadcaster;

/**
 * Registers {@link LocalEvent} handlers for the SDK's local events.
 */
public final class LocalEventManager {

    public static void register(Context context, String eventName, LocalEvent localEvent) {
        EventBroadcaster.register(context, eventName, localEvent);
    }

    public static void unregister(Context context, LocalEvent localEvent) {
        EventBroadcaster.unregister(context, localEvent);
    }
}
