// Stand-in for Mintegral's RewardVideoListener: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.out;

public interface RewardVideoListener {
    void onAdClose(boolean rewardInfo, String userId, float rewardAmount);

    void onAdShow();

    void onEndcardShow(String placementId, String unitId);

    void onEndcardShow(String unitId);

    void onLoadSuccess(String placementId, String unitId);

    void onLoadSuccess(String unitId);

    void onShowFail(String error);

    void onVideoAdClicked(String placementId, String unitId);

    void onVideoAdClicked(String unitId);

    void onVideoComplete(String placementId, String unitId);

    void onVideoComplete(String unitId);

    void onVideoLoadFail(String error);

    void onVideoLoadSuccess(String placementId, String unitId);

    void onVideoLoadSuccess(String unitId);
}
