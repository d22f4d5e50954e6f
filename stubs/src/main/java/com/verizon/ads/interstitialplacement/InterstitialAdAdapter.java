// Stand-in for Verizon Ads' InterstitialAdAdapter: only the members this SDK calls; no ads, no network.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.ErrorInfo;

import java.util.Map;

public interface InterstitialAdAdapter {

    interface InterstitialAdAdapterListener {
        void onShown();

        void onClosed();

        void onClicked();

        void onAdLeftApplication();

        void onError(ErrorInfo errorInfo);

        void onEvent(String source, String eventId, Map<String, Object> arguments);
    }
}
