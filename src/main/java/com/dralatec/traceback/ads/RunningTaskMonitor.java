/*
 * Polls up to ten running tasks through getRunningTasks. It forwards the top activity of each task
 * rooted in this package to onTopActivity, in the same way the app-task variant does.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Monitors Running tasks
 */
public final class RunningTaskMonitor extends TaskMonitor {

    public RunningTaskMonitor(Context context, VisibilityListener callback) {
        super(context, callback);
    }

    @Override
    public final void checkTasks() {
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(10);

        for(ActivityManager.RunningTaskInfo info : tasks){
            // A task is only reported when its base activity's package matches this app, ignoring
            // case.
            if(info != null && isPackageName(info.baseActivity.getPackageName())) {
                onTopActivity(info.topActivity);
            }
        }
    }
}
