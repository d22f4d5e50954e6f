/*
 * Holds one section of the remote settings as a JSON object that load may swap out at any time.
 * Reads go through synchronized getJson.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * One section of the SDK's remote settings, read from its JSON object.
 */
public abstract class BaseSettings {
    /**
     * Null until init is called.
     */
    private RemoteSettings2 remoteSettings;
    private JSONObject json = new JSONObject();

    protected final void init(RemoteSettings2 remoteSettings) {
        this.remoteSettings = remoteSettings;
    }

    public synchronized void load(JSONObject jsonObject) {
        // A null argument is replaced by an empty object, so getJson never returns null.
        json = jsonObject != null ? jsonObject : new JSONObject();
    }

    protected final synchronized JSONObject getJson() {
        return json;
    }

    protected final RemoteSettings2 getRemoteSettings() {
        return remoteSettings;
    }
}
