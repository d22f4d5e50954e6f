package com.dralatec.traceback.ads;

import java.util.Map;

/**
 * Receives the attribution an {@link AttributionProvider} read.
 */
public interface AttributionCallback {
    void onAttribution(String source, Map<String, String> payload, String rawData);
}
