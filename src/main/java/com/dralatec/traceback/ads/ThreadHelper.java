/*
 * Runs work either on the main looper or on a single background HandlerThread that is created the
 * first time it is needed. runOnMainThread runs the task right away when the caller is already on
 * the main thread; the post methods always queue it. Every background post goes through the
 * synchronized getBackgroundHandler and so reaches the same thread, whose name comes from
 * xorDecode using xorKey, which the static initializer sets.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public final class ThreadHelper {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Handler backgroundHandler;
    private static long xorKey;

    static {
        // Runs when the class loads, so xorKey is set before xorDecode can be called.
        initKey();
    }

    static void initKey() {
        xorKey = -8996002874140557037L;
    }

    // The first char is the per-string key; each following char is XORed with its position times that key and with xorKey.
    private static String xorDecode(String encoded) {
        char[] chars = null;
        if (encoded != null) {
            chars = encoded.toCharArray();
        }
        char key = chars[0];
        // The output is one char shorter than the input because the first char only supplies the
        // key.
        char[] out = new char[chars.length - 1];
        int i = 1;
        while (i < chars.length) {
            out[i - 1] = (char) (int) (chars[i] ^ i * key ^ xorKey);
            i++;
        }
        return new String(out);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }


    public static void runOnMainThread(Runnable runnable) {
        // Running inline on the main thread keeps the task in order with the caller's own code
        // instead of after queued messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void postToMainThreadDelayed(final SafeRunnable runnable, long delayMs) {
        mainHandler.postDelayed(runnable, delayMs);
    }

    public static void postToBackground(Runnable runnable) {
        getBackgroundHandler().post(runnable);
    }

    public static void postToBackgroundDelayed(Runnable runnable, long delayMs) {
        getBackgroundHandler().postDelayed(runnable, delayMs);
    }

    /**
     * Synchronized, so concurrent first calls create just one thread; start comes before
     * getLooper, which blocks until that looper exists.
     */
    private static synchronized Handler getBackgroundHandler() {
        if (backgroundHandler == null) {
            HandlerThread handlerThread = new HandlerThread(xorDecode(new String(new char[1])).intern());
            handlerThread.start();
            backgroundHandler = new Handler(handlerThread.getLooper());
        }
        return backgroundHandler;
    }
}
