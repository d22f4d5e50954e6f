package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Run on the main thread by {@link AbstractAdsHandler#replaceOnMediaPreparedListener(MediaPlayer, MediaPlayer.OnPreparedListener)}:
 * wraps the player's prepared listener so that each prepared player also reaches the connector's
 * listener, on the connector thread.
 */
final class MediaPreparedBinder2 extends SafeRunnable implements PreparedListenerWrapper.PreparedHandler {
    private AbstractAdsHandler owner;
    private MediaPlayer player;
    private MediaPlayer.OnPreparedListener callback;

    MediaPreparedBinder2(AbstractAdsHandler owner, MediaPlayer player, MediaPlayer.OnPreparedListener callback) {
        this.owner = owner;
        this.player = player;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        ViewHooks.setPreparedListener(player, this);
    }

    @Override
    public void handle(PreparedListenerWrapper preparedListenerWrapper, final MediaPlayer mediaPlayer) {
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onPrepared(mediaPlayer);
            }
        });
    }
}
