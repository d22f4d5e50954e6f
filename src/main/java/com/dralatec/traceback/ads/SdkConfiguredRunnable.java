/*
 * SafeRunnable runs safeRun. When the core has an sdkConfigListener, safeRun tells it the SDK is
 * configured and then has the core notify that it is ready. Without a listener, neither call
 * happens.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SdkConfiguredRunnable extends SafeRunnable {

    private TracebackImpl core;

    SdkConfiguredRunnable(TracebackImpl core) {
        this.core = core;
    }

    @Override
    public final void safeRun() throws Exception {
        if (core.sdkConfigListener != null) {
            core.sdkConfigListener.onSdkConfigured();
            core.notifySdkReady();

        }
    }
}
