// Stand-in for Yandex AppMetrica's YandexMetrica: just enough for the SDK's attribution tracking to run; no network.
package com.yandex.metrica;

import java.util.Map;

public final class YandexMetrica {
    private static Map<String, String> deferredDeeplinkParameters;
    private static DeferredDeeplinkParametersListener parametersListener;

    public static void setDeferredDeeplinkParameters(Map<String, String> parameters) {
        deferredDeeplinkParameters = parameters;
        if (parametersListener != null) {
            parametersListener.onParametersLoaded(parameters);
        }
    }

    public static void requestDeferredDeeplinkParameters(DeferredDeeplinkParametersListener listener) {
        parametersListener = listener;
        if (deferredDeeplinkParameters != null) {
            listener.onParametersLoaded(deferredDeeplinkParameters);
        }
    }
}
