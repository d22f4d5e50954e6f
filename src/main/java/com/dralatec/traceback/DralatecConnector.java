package com.dralatec.traceback;

import android.content.Context;

import com.dralatec.traceback.ads.BaseConnector;

import org.json.JSONObject;

/**
 * A connector: runs the ad handlers of one integration on top of {@link BaseConnector}.
 */
public abstract class DralatecConnector extends BaseConnector {

    protected DralatecConnector(Context context, IAgent agent) {
        super(context, agent);
    }

    public String getConnectorName() {
        return getAdapterId();
    }

    public String getConnectorVersion() {
        return getAdapterVersion();
    }

    public String getIntegrationName() {
        return getAdapterId();
    }

    public String getKey() {
        return getAdapterKey();
    }

    public JSONObject getRemoteConfig() {
        return getRemoteConfigCopy();
    }

    public DralatecAdsCustomData getAdsCustomData() {
        return getAgent().getAdsCustomData();
    }
}
