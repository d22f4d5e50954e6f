/*
 * Lets JsonConverter turn each entry of an object into a RemoteCall, stamping every one with the
 * source name fixed at construction.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class RemoteCallReader implements JsonConverter.MapValueReader {
    private String sourceName;

    RemoteCallReader(String sourceName) {
        this.sourceName = sourceName;
    }

    @Override
    public final Object readValue(JSONObject object, String key) {
        return new RemoteCall(this.sourceName, key, object.optJSONObject(key));
    }
}
