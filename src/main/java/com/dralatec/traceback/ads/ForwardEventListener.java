package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * A listener registered by {@link AbstractAdsHandler#registerForEvent}: the connector's handler runs on
 * the connector thread.
 */
final class ForwardEventListener extends LocalEvent {
    private AbstractAdsHandler owner;
    private LocalEvent handler;

    ForwardEventListener(AbstractAdsHandler owner, LocalEvent handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onEvent(final JSONObject data, final Object... args) {
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.onEvent(data, args);
            }
        });
    }
}
