// Stand-in for MoPub's AdResponse: only the members this SDK calls; no ads, no network.
package com.mopub.network;

import java.util.ArrayList;
import java.util.List;

public class AdResponse {
    private String adUnitId;
    private String dspCreativeId;
    private String networkType;
    private String adType;
    private String stringBody;
    private String clickTrackingUrl;
    private String impressionTrackingUrl;
    private ImpressionData impressionData;
    private final List<String> clickTrackingUrls = new ArrayList<>();
    private final List<String> impressionTrackingUrls = new ArrayList<>();

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getAdType() {
        return adType;
    }

    public String getStringBody() {
        return stringBody;
    }

    public String getClickTrackingUrl() {
        return clickTrackingUrl;
    }

    public List<String> getClickTrackingUrls() {
        return clickTrackingUrls;
    }

    public String getImpressionTrackingUrl() {
        return impressionTrackingUrl;
    }

    public List<String> getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public ImpressionData getImpressionData() {
        return impressionData;
    }
}
