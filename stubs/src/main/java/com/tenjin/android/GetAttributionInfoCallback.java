// Stand-in for Tenjin's GetAttributionInfoCallback: just enough for the SDK's attribution tracking to run; no network.
package com.tenjin.android;

import java.util.Map;

public interface GetAttributionInfoCallback {
    void onSuccess(Map<String, String> data);
}
