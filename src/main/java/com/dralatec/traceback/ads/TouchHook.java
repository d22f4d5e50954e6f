/*
 * Wraps an existing touch listener so that a callback sees each touch event before the original
 * listener, whose return value decides whether the event is consumed. Errors thrown by the
 * callback are logged and swallowed.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

public final class TouchHook extends ForwardingListener<View.OnTouchListener> implements View.OnTouchListener {

	public interface TouchCallback {
		boolean dispatchTouch(TouchHook touchHook, View view, MotionEvent motionEvent);
	}

	public TouchHook(View.OnTouchListener onTouchListener, TouchCallback touchCallback) {
		super(onTouchListener);
		this.callback = touchCallback;
	}

	private TouchCallback callback;

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		try {
			// The callback's boolean result is ignored.
			this.callback.dispatchTouch(this, view, motionEvent);
		} catch(Throwable th) {
			String str = decodeString(new String(new char[4])).intern();
			ErrorLogger.logErrorQuiet(str, decodeString(new String(new char[4])).intern(), th);
		}
		if (getListener() != null) {
			return getListener().onTouch(view, motionEvent);
		}
		// With no original listener, the event is reported as not consumed.
		return false;
	}

	private static long decodeKey = 4183094389284185190L;

	/**
	 * Shuffles the characters with decodeKey, XORs each one from index 4 on with one of the first
	 * four characters and with (i - 4) times the key, then drops the first four.
	 */
	private static String decodeString(String str) {
		char[] charArray = str != null ? str.toCharArray() : null;
		char[] cArr2 = BitShuffler.shuffle(decodeKey, charArray);
		int i = 4;
		while (i < cArr2.length) {
			int j = i % 4;
			cArr2[i] = (char) (int) ((cArr2[i] ^ cArr2[j]) ^ ((i - 4) * decodeKey));
			i++;
		}
		return new String(cArr2, 4, cArr2.length - 4);
	}
}
