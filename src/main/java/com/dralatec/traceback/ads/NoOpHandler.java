/*
 * Implements every Converter callback as an empty method, so a call through it has no effect;
 * JsonEventChain uses an instance of it when no next handler has been set, so its callbacks always
 * have a target.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class NoOpHandler implements Converter {
    @Override
    public final void handleFetch(JSONObject data, Object o, Object t) {}

    @Override
    public final void handleClear(JSONObject data, Object o, Object t) {}

    @Override
    public final void handleDelete(JSONObject data, Object o, Object t) {}

    @Override
    public final void handleReplace(JSONObject data, Object o1, Object o2, Object t) {}

    @Override
    public final void handleCreate(JSONObject data, Object o, Object t) {}

    @Override
    public final void handleAppend(JSONObject data, Object o1, Object o2, Object t) {}

    @Override
    public final void handleUpdate(JSONObject data, Object o, Object t) {}

    @Override
    public final void handleMerge(JSONObject jsonObject, Object o1, Object o2, Object t) {}
}
