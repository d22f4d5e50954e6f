package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.UidReadyCallback;

/**
 * Reads the advertising id, or its fallback, off the main thread and hands it to the callback on
 * the main thread.
 */
final class GaidRunnable extends SafeRunnable {
    private final Context context;
    private final UidReadyCallback callback;

    GaidRunnable(Context context, UidReadyCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        final String uid = DeviceInfo.getAdvertisingId(context);
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.onUidReady(uid);
            }
        });
    }
}
