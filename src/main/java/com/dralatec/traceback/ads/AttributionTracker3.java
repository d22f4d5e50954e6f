/*
 * Reads Kochava's attribution and hands it on as a string map plus the raw text. The read and the
 * callback both run in one task posted to the main thread. Instances come only from create,
 * because the constructor is private.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.kochava.base.Tracker;

import org.json.JSONObject;

/**
 * Handles delivering attributions to a listener via Kochava.
 */
public final class AttributionTracker3 implements AttributionProvider {
    private static final String NAME = "Kochava";

    private AttributionTracker3() {
    }

    static AttributionTracker3 create() {
        return new AttributionTracker3();
    }

    @Override
    public final void fetchAttribution(Context context, final AttributionCallback callback) {
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() throws Exception {
                String attribution = Tracker.getAttribution();

                // When Kochava has no attribution yet, the callback is not called at all.
                if (attribution == null) {
                    return;
                }

                // A string that is not valid JSON throws JSONException out of safeRun, so the
                // callback is not reached.
                callback.onAttribution(NAME, JsonConverter.toStringMap(new JSONObject(attribution)), attribution);
            }
        });
    }

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final String getVersion() {
        return null;
    }
}
