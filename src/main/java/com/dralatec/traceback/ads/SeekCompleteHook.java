/*
 * Wraps an existing seek-complete listener so that a callback sees each completed seek first,
 * after which the event goes on to the original listener kept by ForwardingListener. Errors thrown
 * by the callback are logged and swallowed, so the original listener still runs.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class SeekCompleteHook extends ForwardingListener<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {

	public interface SeekCompleteCallback {
		void dispatchSeekComplete(SeekCompleteHook seekCompleteHook, MediaPlayer mediaPlayer);
	}

	public SeekCompleteHook(MediaPlayer.OnSeekCompleteListener onSeekCompleteListener, SeekCompleteCallback seekCompleteCallback) {
		super(onSeekCompleteListener);
		this.callback = seekCompleteCallback;
	}

	private SeekCompleteCallback callback;

	@Override
	public final void onSeekComplete(MediaPlayer mediaPlayer) {
		// Catching Throwable stops a failing callback from skipping the forward below.
		try {
			this.callback.dispatchSeekComplete(this, mediaPlayer);
		} catch(Throwable th) {
			ErrorLogger.logErrorQuiet(decodeString(31, '\u307b', 0).intern(), decodeString(35, '\uddb3', 31).intern(), th);
		}
		// A null original listener is allowed; in that case only the callback runs.
		if (getListener() != null) {
			getListener().onSeekComplete(mediaPlayer);
		}
	}

	private static char[] decodeTable = new char[66];
	private static long decodeKey = -2558751687684816629L;

	// Decodes a string stored in the table at the given offset
	private static String decodeString(int j, char c, int j2) {
		char[] cArr = new char[j];
		for (int j3 = 0; j3 < j; j3++) {
			// XORs each table entry from offset j2 with its index times decodeKey and with c.
			cArr[j3] = (char) (int) (decodeTable[j2 + j3] ^ j3 * decodeKey ^ c);
		}
		return new String(cArr);
	}
}
