/*
 * Interface for creating views and holders and for attaching click, touch and MediaPlayer
 * listeners. Each listener is passed as a wrapper callback type, so the implementation decides how
 * it is installed on the view or player.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface UiBridge {

    View createView(Activity activity);

    <T> Accessor<T> createHolder(Object context, Config config);

    String describe(Ads.KeyVariantA item, StringHandler request);

    void bindListener(View view, ClickListenerWrapper.ClickHandler listener);

    void setErrorListener(MediaPlayer mediaPlayer, SeekCompleteHook.SeekCompleteCallback listener);

    void setPreparedListener(MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedHandler listener);

    void setCompletionListener(MediaPlayer mediaPlayer, CompletionListenerWrapper.CompletionHandler listener);

    void setInfoListener(MediaPlayer mediaPlayer, InfoListenerWrapper.InfoHandler listener);

    void bindViewListener(View view, TouchHook.TouchCallback listener);
}
