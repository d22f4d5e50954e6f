// Stand-in for MoPub's ImpressionListener: only the members this SDK calls; no ads, no network.
package com.mopub.network;

public interface ImpressionListener {
    void onImpression(String adUnitId, ImpressionData impressionData);
}
