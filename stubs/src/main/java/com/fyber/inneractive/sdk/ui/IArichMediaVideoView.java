// Stand-in for Fyber Inneractive's IArichMediaVideoView: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.ui;

public interface IArichMediaVideoView {

    interface BaseVideoViewListener {
        void onVideoError(boolean wasClicked);

        void onVideoCompleted(boolean wasClicked);
    }
}
