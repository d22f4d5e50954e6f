package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Run on the main thread by {@link AbstractAdsHandler#replaceOnMediaPreparedListener(View, MediaPlayer.OnPreparedListener)}:
 * wraps the video view's prepared listener so that each prepared player also reaches the connector's
 * listener, on the connector thread.
 */
final class MediaPreparedBinder extends SafeRunnable implements MediaPlayer.OnPreparedListener {
    private AbstractAdsHandler owner;
    private View view;
    private MediaPlayer.OnPreparedListener callback;

    MediaPreparedBinder(AbstractAdsHandler owner, View view, MediaPlayer.OnPreparedListener callback) {
        this.owner = owner;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        new ListenerInjector().hookPreparedListener(view, this);
    }

    @Override
    public void onPrepared(final MediaPlayer mediaPlayer) {
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onPrepared(mediaPlayer);
            }
        });
    }
}
