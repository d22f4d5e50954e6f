// Stand-in for Amazon Publisher Services' DTBAdResponse: holds the values it is given; no ads, no network.
package com.amazon.device.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DTBAdResponse {
    private final String bidId;
    private final String crid;
    private final String impressionUrl;
    private final HashMap renderingMap;
    private final Bundle renderingBundle;
    private final Map defaultVideoAdsRequestCustomParams;
    private final List dtbAds;
    private final Map<DTBAdSize, String> pricePoints;

    public DTBAdResponse(String bidId, String crid, String impressionUrl, HashMap renderingMap,
            Bundle renderingBundle, Map defaultVideoAdsRequestCustomParams, List dtbAds,
            Map<DTBAdSize, String> pricePoints) {
        this.bidId = bidId;
        this.crid = crid;
        this.impressionUrl = impressionUrl;
        this.renderingMap = renderingMap;
        this.renderingBundle = renderingBundle;
        this.defaultVideoAdsRequestCustomParams = defaultVideoAdsRequestCustomParams;
        this.dtbAds = dtbAds;
        this.pricePoints = pricePoints;
    }

    public String getBidId() {
        return bidId;
    }

    public String getCrid() {
        return crid;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public HashMap getRenderingMap() {
        return renderingMap;
    }

    public Bundle getRenderingBundle() {
        return renderingBundle;
    }

    public Map getDefaultVideoAdsRequestCustomParams() {
        return defaultVideoAdsRequestCustomParams;
    }

    public List getDTBAds() {
        return dtbAds;
    }

    public String getPricePoints(DTBAdSize size) {
        return pricePoints.get(size);
    }
}
