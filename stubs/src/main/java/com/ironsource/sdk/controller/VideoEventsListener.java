// Stand-in for IronSource's VideoEventsListener: only the members this SDK calls; no ads, no network.
package com.ironsource.sdk.controller;

public interface VideoEventsListener {
    void onVideoStarted();

    void onVideoPaused();

    void onVideoResumed();

    void onVideoEnded();

    void onVideoStopped();
}
