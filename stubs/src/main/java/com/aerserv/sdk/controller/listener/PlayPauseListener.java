// Stand-in for AerServ's PlayPauseListener: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk.controller.listener;

public interface PlayPauseListener {
    void onPlay();

    void onPause();

    void onCleanup();
}
