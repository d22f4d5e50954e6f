/*
 * Narrows a full installed-app list to the package names that also appear in the caller's list,
 * then hands the matches to the PackageNamesCallback; AppPackages.filterInstalledPackages uses it.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

final class FilterPackagesCallback implements AppPackages.AppListCallback {
    private AppPackages.PackageNamesCallback callback;
    private List packageNames;

    FilterPackagesCallback(List names, AppPackages.PackageNamesCallback cb) {
        this.packageNames = names;
        this.callback = cb;
    }

    @Override
    public final void onAppsLoaded(List<ApplicationInfo> list) {
        List<String> installed = new ArrayList<>();
        // Matches keep the order of the loaded app list, and each lookup is a linear List.contains
        // scan.
        for (ApplicationInfo app : list) {
            if (this.packageNames.contains(app.packageName)) {
                installed.add(app.packageName);
            }
        }
        this.callback.onPackagesFiltered(installed);
    }
}
