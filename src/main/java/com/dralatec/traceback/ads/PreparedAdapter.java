/*
 * Adapts a MediaPlayer prepared listener to PreparedHandler; handle ignores the wrapper argument
 * and passes only the player on.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PreparedAdapter implements PreparedListenerWrapper.PreparedHandler {

	private MediaPlayer.OnPreparedListener listener;

	PreparedAdapter(MediaPlayer.OnPreparedListener onPreparedListener) {
		this.listener = onPreparedListener;
	}

	@Override
	public final void handle(PreparedListenerWrapper preparedListenerWrapper, MediaPlayer mediaPlayer) {
		this.listener.onPrepared(mediaPlayer);
	}
}
