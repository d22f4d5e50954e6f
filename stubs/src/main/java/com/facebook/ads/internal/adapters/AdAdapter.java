// Stand-in for Facebook Audience Network's AdAdapter: only the members this SDK calls; no ads, no network.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

public interface AdAdapter {
    AdPlacementType getPlacementType();
}
