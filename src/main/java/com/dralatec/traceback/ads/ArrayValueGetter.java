/*
 * Supplies the array reader that returns each raw element through opt, with no conversion.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class ArrayValueGetter implements JsonConverter.ArrayItemReader<Object> {
    @Override
    public final Object readItem(JSONArray jSONArray, int i) {
        return jSONArray.opt(i);
    }
}
