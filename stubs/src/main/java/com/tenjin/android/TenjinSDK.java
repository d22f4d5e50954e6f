// Stand-in for Tenjin's TenjinSDK: just enough for the SDK's attribution tracking to run; no network.
package com.tenjin.android;

import java.util.Map;

public class TenjinSDK {
    private static TenjinSDK instance;

    private Map<String, String> attributionInfo;
    private GetAttributionInfoCallback attributionCallback;

    public static synchronized TenjinSDK getInstance() {
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    public void setAttributionInfo(Map<String, String> info) {
        attributionInfo = info;
        if (attributionCallback != null) {
            attributionCallback.onSuccess(info);
        }
    }

    /**
     * Answers only from setAttributionInfo data; real Tenjin fetches attribution over the network.
     */
    public void getAttributionInfo(GetAttributionInfoCallback callback) {
        attributionCallback = callback;
        if (attributionInfo != null) {
            callback.onSuccess(attributionInfo);
        }
    }
}
