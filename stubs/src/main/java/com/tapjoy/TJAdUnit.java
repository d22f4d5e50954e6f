// Stand-in for Tapjoy's TJAdUnit: only the members this SDK calls; no ads, no network.
package com.tapjoy;

public class TJAdUnit {

    public interface TJAdUnitWebViewListener {
        void onContentReady();

        void onClosed();

        void onClick();
    }

    public interface TJAdUnitVideoListener {
        void onVideoStart();

        void onVideoCompleted();

        void onVideoError(String error);
    }
}
