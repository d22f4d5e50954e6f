// Stand-in for AppsFlyer's AppsFlyerConversionListener: just enough for the SDK's attribution tracking to run; no network.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);
}
