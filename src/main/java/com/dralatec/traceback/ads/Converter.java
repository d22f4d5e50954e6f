package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * A handler of a chain ({@link JsonEventChain}): each call takes the event's data, the key it is
 * about, a reference where the call has one, and the value.
 */
public interface Converter<K, T> {
    void handleCreate(JSONObject data, K key, T value);

    void handleUpdate(JSONObject data, K key, T value);

    void handleReplace(JSONObject data, K key, Object ref, T value);

    void handleAppend(JSONObject data, K key, Object ref, T value);

    void handleDelete(JSONObject data, K key, T value);

    void handleFetch(JSONObject data, K key, T value);

    void handleMerge(JSONObject data, K key, Object ref, T value);

    void handleClear(JSONObject data, K key, T value);
}
