/*
 * Reads Tenjin's attribution info and hands it to the callback on the main thread under the name
 * Tenjin. The SDK's own callback fires asynchronously, and its result is reposted to the main
 * thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.tenjin.android.GetAttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import java.util.Map;

/**
 * Handles delivering attributions to a listener via Tenjin.
 */
public final class TenjinTracker implements AttributionProvider {
    private static final String NAME = "Tenjin";

    @Override
    public final void fetchAttribution(Context context, final AttributionCallback callback) {
        TenjinSDK.getInstance().getAttributionInfo(new GetAttributionInfoCallback() {
            @Override
            public void onSuccess(final Map<String, String> data) {
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        // Tenjin's map is passed on as given, with no filtering of values. Tenjin
                        // supplies no raw string, so rawData is null.
                        callback.onAttribution(NAME, data, null);
                    }
                });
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
