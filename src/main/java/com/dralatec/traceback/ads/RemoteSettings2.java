package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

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

    // Packages whose classes hold a WebView's clients, searched first: any package by default
    public final List<String> getExcludedList() {
        return new ArrayList<String>();
    }

    // How deep the search for a WebView's clients goes from the WebView
    public final int getRetryLimit() {
        return 3;
    }

    // Packages searched one level deeper, from the object that holds the client: any by default
    public final List<String> getAllowedList() {
        return new ArrayList<String>();
    }

    // How deep the search goes from the object that holds the client
    public final int getPriority() {
        return 3;
    }

    // The server's time when the settings were received: none while none has been received
    public final long getExpiryTime() {
        return 0L;
    }

    // The device's clock when the settings were received: none while none has been received
    public final long getStartTime() {
        return 0L;
    }

    // The time since boot when the settings were received: none while none has been received
    public final long getTimeWindow() {
        return 0L;
    }
}
