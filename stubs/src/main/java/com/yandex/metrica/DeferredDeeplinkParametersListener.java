// Stand-in for Yandex AppMetrica's DeferredDeeplinkParametersListener: just enough for the SDK's attribution tracking to run; no network.
package com.yandex.metrica;

import java.util.Map;

public interface DeferredDeeplinkParametersListener {
    void onParametersLoaded(Map<String, String> parameters);
}
