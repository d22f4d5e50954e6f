/*
 * Adapts a plain MediaPlayer completion listener to CompletionHandler; handle ignores the wrapper
 * argument and passes only the player on.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionAdapter implements CompletionListenerWrapper.CompletionHandler {

	private MediaPlayer.OnCompletionListener listener;

	CompletionAdapter(MediaPlayer.OnCompletionListener onCompletionListener) {
		this.listener = onCompletionListener;
	}

	@Override
	public final void handle(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer) {
		this.listener.onCompletion(mediaPlayer);
	}
}
