// Stand-in for Mintegral's InterstitialVideoListener: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.interstitialvideo.out;

public interface InterstitialVideoListener {
    void onAdClose(boolean b);

    void onAdCloseWithIVReward(boolean isCompleteView, int rewardAmount);

    void onAdShow();

    void onEndcardShow(String placementId);

    void onEndcardShow(String placementId, String campaignId);

    void onLoadSuccess(String placementId);

    void onLoadSuccess(String placementId, String unitId);

    void onShowFail(String errorMsg);

    void onVideoAdClicked(String placementId);

    void onVideoAdClicked(String placementId, String campaignId);

    void onVideoComplete(String placementId);

    void onVideoComplete(String placementId, String campaignId);

    void onVideoLoadFail(String errorMsg);

    void onVideoLoadSuccess(String placementId);

    void onVideoLoadSuccess(String placementId, String unitId);
}
