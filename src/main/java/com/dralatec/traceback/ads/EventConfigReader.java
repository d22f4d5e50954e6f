/*
 * Lets JsonConverter map each array element to an EventConfig built from the object at that index.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class EventConfigReader implements JsonConverter.ArrayItemReader {
    @Override
    public final Object readItem(JSONArray array, int index) {
        return new EventConfig(array.optJSONObject(index));
    }
}
