// Stand-in for AppsFlyer's AppsFlyerLib: just enough for the SDK's attribution tracking to run; no network.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static AppsFlyerLib instance;

    // the events the app logged, in order
    public final List<Map<String, Object>> events = new ArrayList<Map<String, Object>>();
    private Map<String, Object> conversionData;
    private AppsFlyerConversionListener conversionListener;

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    public void setConversionData(Map<String, Object> data) {
        conversionData = data;
        if (conversionListener != null) {
            conversionListener.onConversionDataSuccess(data);
        }
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        conversionListener = listener;
        if (conversionData != null) {
            listener.onConversionDataSuccess(conversionData);
        }
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        // No network: the event is only kept.
        events.add(eventValues);
    }
}
