package com.dralatec.traceback.ads;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's remote settings, with the defaults that stand while none has been loaded.
 */
public final class RemoteSettings2 {
    // The object a section falls back to when the settings have none of its own
    public final JSONObject getDefaultObject() {
        return new JSONObject();
    }

    // Patterns that find the user agent's tracking id in a click URL: none by default
    public final JSONArray getUserAgentKey() {
        return new JSONArray();
    }

    // Patterns that find the tracking id in other URLs: none by default
    public final JSONArray getAltKey() {
        return new JSONArray();
    }
}
