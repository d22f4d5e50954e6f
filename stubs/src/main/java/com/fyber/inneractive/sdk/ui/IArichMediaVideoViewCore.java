// Stand-in for Fyber Inneractive's IArichMediaVideoViewCore: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.ui;

public interface IArichMediaVideoViewCore {

    interface BaseVideoViewListener {
        void onVideoError(boolean wasClicked);

        void onVideoCompleted(boolean wasClicked);
    }
}
