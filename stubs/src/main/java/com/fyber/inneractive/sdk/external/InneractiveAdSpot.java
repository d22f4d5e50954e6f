// Stand-in for Fyber Inneractive's InneractiveAdSpot: just enough for the SDK's bridges to run; no network.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    private final AdContent adContent;
    private final InneractiveUnitController selectedUnitController;
    private InneractiveAdRequest currentProcessedRequest;

    public InneractiveAdSpot(AdContent adContent, InneractiveUnitController selectedUnitController) {
        this.adContent = adContent;
        this.selectedUnitController = selectedUnitController;
        selectedUnitController.adSpot = this;
    }

    public AdContent getAdContent() {
        return adContent;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return selectedUnitController;
    }

    public InneractiveAdRequest getCurrentProcessedRequest() {
        return currentProcessedRequest;
    }

    public static class AdContent {
        private final boolean videoAd;
        private final String clickThroughUrl;
        private boolean fullscreenAd;

        public AdContent(boolean videoAd, String clickThroughUrl) {
            this.videoAd = videoAd;
            this.clickThroughUrl = clickThroughUrl;
        }

        public boolean isVideoAd() {
            return videoAd;
        }

        public String getClickThroughUrl() {
            return clickThroughUrl;
        }

        public boolean isFullscreenAd() {
            return fullscreenAd;
        }
    }
}
