// Stand-in for Tapjoy's TJVideoListener: only the members this SDK calls; no ads, no network.
package com.tapjoy;

public interface TJVideoListener {
    void onVideoStart();

    void onVideoError(int statusCode);

    void onVideoComplete();
}
