package com.dralatec.traceback;

import com.dralatec.traceback.ads.Logger;

/**
 * A Runnable that logs what its work throws instead of letting it crash the thread.
 */
public abstract class SafeRunnable implements Runnable {
    private static final String TAG = "SafeRunnable";

    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable throwable) {
            try {
                onThrowableCaught(throwable);
            } catch (Throwable ignored) {
            }
        }
    }

    public void onThrowableCaught(Throwable throwable) {
        Logger.logError(TAG, "Error in " + getClass().getName(), throwable);
    }

    public abstract void safeRun() throws Exception;
}
