/*
 * Contract for an attribution source: name, version, and callback-based fetch.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public interface AttributionProvider {
    String getName();

    String getVersion();

    void fetchAttribution(Context context, AttributionCallback callback);
}
