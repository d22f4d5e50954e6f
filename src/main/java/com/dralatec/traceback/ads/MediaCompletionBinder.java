package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.SafeRunnable;

/**
 * Run on the main thread by {@link AbstractAdsHandler#replaceOnMediaCompletionListener(View, MediaPlayer.OnCompletionListener)}:
 * wraps the video view's completion listener so that each completion also reaches the connector's
 * listener, on the connector thread.
 */
final class MediaCompletionBinder extends SafeRunnable implements MediaPlayer.OnCompletionListener {
    private AbstractAdsHandler owner;
    private View view;
    private MediaPlayer.OnCompletionListener callback;

    MediaCompletionBinder(AbstractAdsHandler owner, View view, MediaPlayer.OnCompletionListener callback) {
        this.owner = owner;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        new ListenerInjector().hookCompletionListener(VideoView.class, view, this);
    }

    @Override
    public void onCompletion(final MediaPlayer mediaPlayer) {
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onCompletion(mediaPlayer);
            }
        });
    }
}
