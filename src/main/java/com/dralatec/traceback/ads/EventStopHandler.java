package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

/**
 * The ad handler of an activity ad handler's tracker: when an activity stops, the connector sends the
 * end of level event with the activity's data on the connector thread.
 */
final class EventStopHandler extends ActivityAdHandler {
    private AbstractAdsHandler owner;

    EventStopHandler(AbstractAdsHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityStopped(final Activity activity) {
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                owner.sendEvent(Constants2.decodedEndOfLevel, owner.buildActivityData(activity));
            }
        });
    }
}
