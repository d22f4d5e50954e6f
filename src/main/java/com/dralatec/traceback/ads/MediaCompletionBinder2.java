package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Run on the main thread by {@link AbstractAdsHandler#replaceOnMediaCompletionListener(MediaPlayer, MediaPlayer.OnCompletionListener)}:
 * wraps the player's completion listener so that each completion also reaches the connector's
 * listener, on the connector thread.
 */
final class MediaCompletionBinder2 extends SafeRunnable implements CompletionListenerWrapper.CompletionHandler {
    private AbstractAdsHandler owner;
    private MediaPlayer player;
    private MediaPlayer.OnCompletionListener callback;

    MediaCompletionBinder2(AbstractAdsHandler owner, MediaPlayer player, MediaPlayer.OnCompletionListener callback) {
        this.owner = owner;
        this.player = player;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        ViewHooks.setCompletionListener(player, this);
    }

    @Override
    public void handle(CompletionListenerWrapper completionListenerWrapper, final MediaPlayer mediaPlayer) {
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onCompletion(mediaPlayer);
            }
        });
    }
}
