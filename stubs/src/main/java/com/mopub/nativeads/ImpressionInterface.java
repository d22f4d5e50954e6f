// Stand-in for MoPub's ImpressionInterface: only the members this SDK calls; no ads, no network.
package com.mopub.nativeads;

public interface ImpressionInterface {
    int getImpressionMinTimeViewed();
}
