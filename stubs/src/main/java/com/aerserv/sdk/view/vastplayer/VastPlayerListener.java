// Stand-in for AerServ's VastPlayerListener: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.model.vast.MediaFile;

public interface VastPlayerListener {
    void onCollapsed();

    void onExpanded();

    void onFailure(String message);

    void onMediaFileFound(MediaFile file);

    void onPlayPauseListenerCreated(PlayPauseListener playPauseListener);

    void onPrepared();

    void onSuccess(boolean success);

    void onTime(int current, int total);

    void onTouch();
}
