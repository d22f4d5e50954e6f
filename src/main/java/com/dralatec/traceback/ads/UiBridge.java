package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface UiBridge {

    View createView(Activity activity);

    <T> Holder<T> createHolder(Object context, Config config);

    String describe(Ads.KeyVariantA item, Request request);

    void bindListener(View view, Listeners.Listener listener);

    void setErrorListener(MediaPlayer mediaPlayer, Playback.Listener listener);

    void setPreparedListener(MediaPlayer mediaPlayer, Errors.Listener listener);

    void setCompletionListener(MediaPlayer mediaPlayer, Completion.Listener listener);

    void setInfoListener(MediaPlayer mediaPlayer, Info.Listener listener);

    void bindViewListener(View view, ViewEvents.Listener listener);
}
