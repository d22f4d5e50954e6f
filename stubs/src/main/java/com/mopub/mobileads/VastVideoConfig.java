// Stand-in for MoPub's VastVideoConfig: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

import java.util.ArrayList;
import java.util.List;

public class VastVideoConfig {
    private String dspCreativeId;
    private String clickThroughUrl;
    private String networkMediaFileUrl;
    private boolean rewardedVideo;
    private final List<VastTracker> impressionTrackers = new ArrayList<>();
    private final List<VastAbsoluteProgressTracker> absoluteTrackers = new ArrayList<>();
    private final List<VastTracker> completeTrackers = new ArrayList<>();

    public String getDspCreativeId() {
        return dspCreativeId;
    }

    public List<VastTracker> getImpressionTrackers() {
        return impressionTrackers;
    }

    public List<VastAbsoluteProgressTracker> getAbsoluteTrackers() {
        return absoluteTrackers;
    }

    public List<VastTracker> getCompleteTrackers() {
        return completeTrackers;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public String getNetworkMediaFileUrl() {
        return networkMediaFileUrl;
    }

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }
}
