package com.dralatec.traceback.ads;

/**
 * Told by {@link AppState} when the state is set up for a user: tells the app's SDK config
 * listener on the main thread.
 */
final class AppStateCallback {
    private final TracebackImpl core;

    AppStateCallback(TracebackImpl core) {
        this.core = core;
    }

    final void onStateReady() {
        ThreadHelper.runOnMainThread(new SdkConfiguredRunnable(core));
    }
}
