/*
 * Maps each array element to an interned string; out-of-range indexes yield empty strings.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class TagReader implements JsonConverter.ArrayItemReader {
    @Override
    public final Object readItem(JSONArray array, int index) {
        return Keys.intern(array.optString(index));
    }
}
