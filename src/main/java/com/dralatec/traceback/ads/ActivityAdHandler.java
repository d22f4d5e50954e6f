/*
 * Implements every ForegroundListener callback with an empty body, covering foreground, background
 * and each activity lifecycle step. A subclass overrides only the ones it needs and inherits
 * no-ops for the rest.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * A {@link ForegroundListener} that does nothing: subclasses override the calls they need.
 */
public class ActivityAdHandler implements ForegroundListener {
    /**
     * Every method here ignores its arguments, so calling super from an override does nothing.
     */
    @Override
    public void onAppReturnedToForeground(Activity activity) {
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
