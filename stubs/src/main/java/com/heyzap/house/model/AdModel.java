// Stand-in for Heyzap's AdModel: just enough for the SDK's bridges to run; no network.
package com.heyzap.house.model;

import com.heyzap.internal.Constants;

public class AdModel {
    public String actionUrl;
    private final String tag;
    private final Constants.AdUnit adUnit;
    private final String creativeType;
    private final String gamePackage;

    public AdModel(String tag, Constants.AdUnit adUnit, String creativeType, String gamePackage, String actionUrl) {
        this.tag = tag;
        this.adUnit = adUnit;
        this.creativeType = creativeType;
        this.gamePackage = gamePackage;
        this.actionUrl = actionUrl;
    }

    public String getTag() {
        return tag;
    }

    public Constants.AdUnit getAdUnit() {
        return adUnit;
    }

    public String getCreativeType() {
        return creativeType;
    }

    public String getGamePackage() {
        return gamePackage;
    }
}
