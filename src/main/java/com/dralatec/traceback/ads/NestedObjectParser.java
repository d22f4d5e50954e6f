/*
 * Wraps the JSON object under a key in a NestedObject for JsonConverter's map readers.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class NestedObjectParser implements JsonConverter.MapValueReader {
	@Override
	public final Object readValue(JSONObject jSONObject, String str) {
		return new NestedObject(jSONObject.optJSONObject(str));
	}
}
