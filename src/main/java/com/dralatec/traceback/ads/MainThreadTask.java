package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * The part of the SDK's start that runs on the main thread: the live events observer of the
 * activities.
 */
final class MainThreadTask extends SafeRunnable {
    private final TracebackImpl core;

    MainThreadTask(TracebackImpl core) {
        this.core = core;
    }

    @Override
    public final void safeRun() {
        new RegisterListener(core).run();
    }
}
