package com.dralatec.traceback;

import org.json.JSONObject;

/**
 * Supplies the app's own data that is added to an ad impression.
 */
public interface DralatecAdsCustomData {
    JSONObject getImpressionCustomData(String connectorName, Advertising.AdType adType, JSONObject adData);
}
