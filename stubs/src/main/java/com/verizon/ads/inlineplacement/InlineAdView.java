// Stand-in for Verizon Ads' InlineAdView: only the members this SDK calls; no ads, no network.
package com.verizon.ads.inlineplacement;

import com.verizon.ads.AdSession2;
import com.verizon.ads.ErrorInfo;

import java.util.Map;

public class InlineAdView {
    private final String placementId;
    private final AdSession2 adSession;

    public InlineAdView(String placementId, AdSession2 adSession) {
        this.placementId = placementId;
        this.adSession = adSession;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSession2 getAdSession() {
        return adSession;
    }

    public interface InlineAdListener {
        void onError(InlineAdView inlineAdView, ErrorInfo errorInfo);

        void onResized(InlineAdView inlineAdView);

        void onExpanded(InlineAdView inlineAdView);

        void onCollapsed(InlineAdView inlineAdView);

        void onClicked(InlineAdView inlineAdView);

        void onAdLeftApplication(InlineAdView inlineAdView);

        void onAdRefreshed(InlineAdView inlineAdView);

        void onEvent(InlineAdView inlineAdView, String source, String eventId, Map<String, Object> arguments);
    }
}
