/*
 * Gives one install id per app data store. The first read generates a random UUID and saves it in
 * private shared preferences, and later runs load the saved value. getInstance keeps a single
 * instance for the process.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * An id of this app's install, made once and kept: the fallback when no advertising id can be read.
 */
public final class IdentifierProvider {
    private static final String PREFERENCES = "traceback_install";
    private static final String KEY = "install_id";
    private static IdentifierProvider instance;

    private final String id;

    private IdentifierProvider(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY, null);
        // Writing with apply is asynchronous, but the id is already held in memory for this
        // process.
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, stored).apply();
        }
        id = stored;
    }

    /**
     * Synchronized, so two threads starting at once cannot create two instances. The application
     * context is kept so that no Activity is held by the static field.
     */
    public static synchronized IdentifierProvider getInstance(Context context) {
        if (instance == null) {
            instance = new IdentifierProvider(context.getApplicationContext());
        }
        return instance;
    }

    public final String getId() {
        return id;
    }
}
