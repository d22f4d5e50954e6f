/*
 * Reads the app's own tasks through ActivityManager.getAppTasks, which needs API 23 or higher. For
 * each task whose base activity belongs to this package, it hands the top activity to
 * TaskMonitor.onTopActivity, which does the timing and the callbacks.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * Monitors the app tasks
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public final class RecentTaskMonitor extends TaskMonitor {

    public RecentTaskMonitor(Context context, VisibilityListener callback) {
        super(context, callback);
    }

    @Override
    public final void checkTasks() {
        List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();

        for(ActivityManager.AppTask task : tasks){
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            // A task with no info or no base activity is skipped. The package check uses
            // isPackageName, which ignores case.
            if(info != null && info.baseActivity != null && isPackageName(info.baseActivity.getPackageName())) {
                onTopActivity(info.topActivity);
            }
        }
    }
}
