/*
 * Maps each object entry to a FlagConfig built from the nested object under its key.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class FlagConfigReader implements JsonConverter.MapValueReader {
    @Override
    public final Object readValue(JSONObject object, String key) {
        return new FlagConfig(object.optJSONObject(key));
    }
}
