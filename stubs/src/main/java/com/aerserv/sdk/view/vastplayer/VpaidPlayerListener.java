// Stand-in for AerServ's VpaidPlayerListener: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.controller.listener.PlayPauseListener;

public interface VpaidPlayerListener {
    void onAerServEvent(AerServEvent event);

    void onComplete();

    void onFailure();

    void onPlayPauseListenerCreated(PlayPauseListener playPauseListener);

    void onStop();

    void onTime(int current, int total, Integer extra);
}
