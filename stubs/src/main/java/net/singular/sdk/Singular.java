// Stand-in for Singular's Singular: just enough for the SDK's attribution tracking to run; no network.
package net.singular.sdk;

import android.content.Context;

import org.json.JSONObject;

public class Singular {
    private static boolean isInitialized;
    private static JSONObject attributionData;

    public static boolean init(Context context, String apiKey, String secret) {
        isInitialized = true;
        return true;
    }

    public static void setAttributionData(JSONObject data) {
        attributionData = data;
    }

    public static void getAttributionData(AttributionDataHandler handler) {
        if (attributionData != null) {
            handler.handle(attributionData);
        }
    }
}
