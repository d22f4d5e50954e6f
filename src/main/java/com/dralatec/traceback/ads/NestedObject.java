package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * An object value of a settings map, as read by {@link NestedObjectParser}; null when the key
 * held no object.
 */
public final class NestedObject {
    private JSONObject json;

    public NestedObject(JSONObject json) {
        this.json = json;
    }
}
