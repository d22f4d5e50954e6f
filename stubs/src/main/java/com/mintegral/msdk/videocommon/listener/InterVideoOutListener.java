// Stand-in for Mintegral's InterVideoOutListener: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.videocommon.listener;

public interface InterVideoOutListener {
    void onAdClose(boolean rewarded, String id, float rate);

    void onAdCloseWithIVReward(boolean completed, int rewardStatus);

    void onAdShow();

    void onEndcardShow(String placementId, String unitId);

    void onEndcardShow(String unitId);

    void onLoadSuccess(String msg);

    void onLoadSuccess(String placementId, String unitId);

    void onShowFail(String errorMsg);

    void onVideoAdClicked(String unitId);

    void onVideoAdClicked(boolean flag, String placementId, String unitId);

    void onVideoAdClicked(boolean flag, String unitId);

    void onVideoComplete(String placementId, String unitId);

    void onVideoComplete(String unitId);

    void onVideoLoadFail(String errorMsg);

    void onVideoLoadSuccess(String placementId, String unitId);

    void onVideoLoadSuccess(String unitId);
}
