/*
 * Holds one cached JSON string together with its priority, tag and timestamp, all fixed at
 * construction. toJsonObject parses the string on demand, so each call builds a new object.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheEntry {

    public CacheEntry(String json, int priority, String tag, long timestamp) {
        this.json = json;
        this.timestamp = timestamp;
        this.meta = new Meta(priority, tag);
    }

    public final String getJson() {
        return json;
    }

    /**
     * Parses the stored text on every call. Null or empty text gives an empty object, while
     * malformed text throws JSONException.
     */
    public final JSONObject toJsonObject() throws JSONException {
        if (!TextUtils.isEmpty(json)) {
            return new JSONObject(json);
        } else {
            return new JSONObject();
        }
    }

    public final Meta getMeta() {
        return meta;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    private String json;
    private long timestamp;
    private Meta meta;

    /**
     * Мета-данные для записи.
     */
    public static final class Meta {

        public Meta(int priority, String tag) {
            this.priority = priority;
            this.tag = tag;
        }

        public final int getPriority() {
            return priority;
        }

        public final String getTag() {
            return tag;
        }

        private int priority;
        private String tag;
    }
}
