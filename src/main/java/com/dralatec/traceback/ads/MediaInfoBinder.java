package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Run on the main thread by {@link AbstractAdsHandler#replaceOnMediaInfoListener}: wraps the player's
 * info listener so that each info also reaches the connector's listener, on the connector thread.
 */
final class MediaInfoBinder extends SafeRunnable implements InfoListenerWrapper.InfoHandler {
    private AbstractAdsHandler owner;
    private MediaPlayer player;
    private MediaPlayer.OnInfoListener callback;

    MediaInfoBinder(AbstractAdsHandler owner, MediaPlayer player, MediaPlayer.OnInfoListener callback) {
        this.owner = owner;
        this.player = player;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        ViewHooks.setInfoListener(player, this);
    }

    @Override
    public boolean handle(InfoListenerWrapper infoListenerWrapper, final MediaPlayer mediaPlayer, final int what, final int extra) {
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onInfo(mediaPlayer, what, extra);
            }
        });
        return false;
    }
}
