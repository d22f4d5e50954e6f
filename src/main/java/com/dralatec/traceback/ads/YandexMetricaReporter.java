/*
 * Reports Yandex AppMetrica's deferred deeplink parameters as attribution. fetchAttribution
 * registers a listener with YandexMetrica, and once parameters arrive, the callback gets them on
 * the main thread under the name "Yandex", with null as its third argument. getVersion gives null,
 * so this provider reports no version.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.yandex.metrica.DeferredDeeplinkParametersListener;
import com.yandex.metrica.YandexMetrica;

import java.util.Map;

/**
 * Handles delivering attributions to a listener via Yandex AppMetrica's deferred deeplink parameters.
 */
public final class YandexMetricaReporter implements AttributionProvider {
    private static final String NAME = "Yandex";

    @Override
    public final void fetchAttribution(Context context, final AttributionCallback callback) {
        YandexMetrica.requestDeferredDeeplinkParameters(new DeferredDeeplinkParametersListener() {
            @Override
            public void onParametersLoaded(final Map<String, String> parameters) {
                // Delivery goes through ThreadHelper.runOnMainThread, so the callback runs on the
                // main thread whichever thread calls the listener.
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onAttribution(NAME, parameters, null);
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
}
