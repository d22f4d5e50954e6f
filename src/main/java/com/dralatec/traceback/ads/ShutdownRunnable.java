package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Tells the app's init listener, on the main thread, how the start of the SDK ended.
 */
final class ShutdownRunnable extends SafeRunnable {
    private final TracebackImpl core;
    private final boolean success;

    ShutdownRunnable(TracebackImpl core, boolean success) {
        this.core = core;
        this.success = success;
    }

    @Override
    public final void safeRun() {
        if (core.initListener != null) {
            core.initListener.onInitFinished(success);
        }
    }
}
