/*
 * Reads AppsFlyer's conversion data as an attribution source and sends events to AppsFlyer.
 * fetchAttribution registers a conversion listener on the AppsFlyer singleton. When the conversion
 * data arrives, the listener turns it into a map of strings and hands it to the callback on the
 * main thread. sendEvent turns a JSON event into a map and logs it under one fixed event name.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles delivering attributions to a listener via AppsFlyer's conversion data.
 */
public final class AppsFlyerTracker implements AttributionProvider {
    private static final String NAME = "AppsFlyer";
    private static final String EVENT_NAME = "traceback_event";

    @Override
    public final void fetchAttribution(Context context, final AttributionCallback callback) {
        AppsFlyerLib.getInstance().registerConversionListener(context, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                // Null values are skipped rather than stored, because String.valueOf would turn
                // them into the text "null". For example, {"a": 1, "b": null} becomes {"a": "1"}.
                final Map<String, String> payload = new HashMap<String, String>();
                for (Map.Entry<String, Object> entry : conversionData.entrySet()) {
                    if (entry.getValue() != null) {
                        payload.put(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }

                // The payload is complete before this task is posted, so the main-thread callback
                // reads a finished map.
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        // AppsFlyer supplies a map rather than a raw string, so rawData is null
                        // here.
                        callback.onAttribution(NAME, payload, null);
                    }
                });
            }
        });
    }

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final String getVersion() {
        return null;
    }

    static void sendEvent(Context context, JSONObject event) {
        // The reader uses opt, which gives null for a key with no value instead of throwing. It
        // keeps each value in its JSON type, such as a number, a boolean or a nested object,
        // rather than a string.
        Map<String, Object> values = JsonConverter.mapValues(event, new JsonConverter.MapValueReader<Object>() {
            @Override
            public Object readValue(JSONObject json, String key) {
                return json.opt(key);
            }
        });

        AppsFlyerLib.getInstance().logEvent(context, EVENT_NAME, values);
    }
}
