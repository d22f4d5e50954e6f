// Stand-in for Tapjoy's TJPlacementVideoListener: only the members this SDK calls; no ads, no network.
package com.tapjoy;

public interface TJPlacementVideoListener {
    void onVideoStart(TJPlacement placement);

    void onVideoError(TJPlacement placement, String error);

    void onVideoComplete(TJPlacement placement);
}
