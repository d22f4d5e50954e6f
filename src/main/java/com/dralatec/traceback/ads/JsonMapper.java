/*
 * Contract that turns a URL and its cached JSON data into a JSON object.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public interface JsonMapper {

    JSONObject map(String url, JSONObject cachedData);
}
