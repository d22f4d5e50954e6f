/*
 * Activity lifecycle callbacks plus two hooks, each given an Activity, for returning to the
 * foreground and for going to the background.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;

public interface ForegroundListener extends Application.ActivityLifecycleCallbacks {
    void onAppReturnedToForeground(Activity activity);

    void onAppSentToBackground(Activity activity);
}
