package com.dralatec.traceback.ads;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's remote settings: the JSON object of the SDK's configuration, with the defaults that
 * stand while none has been loaded.
 */
public final class RemoteSettings2 {
    private final JSONObject json = new JSONObject();

    // The object a section falls back to when the settings have none of its own
    public final JSONObject getDefaultObject() {
        return new JSONObject();
    }

    // Patterns that find the user agent's tracking id in a click URL
    public final synchronized JSONArray getUserAgentKey() {
        return json.optJSONArray("userAgentKeys") != null ? json.optJSONArray("userAgentKeys") : new JSONArray();
    }

    // Patterns that find the tracking id in other URLs
    public final synchronized JSONArray getAltKey() {
        return json.optJSONArray("altKeys") != null ? json.optJSONArray("altKeys") : new JSONArray();
    }
}
