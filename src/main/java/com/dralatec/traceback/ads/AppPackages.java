/*
 * Answers questions about installed packages through the application context's PackageManager.
 * fetchInstalledApps and filterInstalledPackages work asynchronously: they post a FetchAppsTask to
 * a background thread, which loads the app list and hands it to the callback on the main thread.
 * For the filtering variant, FilterPackagesCallback narrows that list to the requested names.
 * Single-package lookups are synchronous and turn failures into sentinel results (0 for times,
 * false, -1 for the uid) rather than throwing. isPackageInstalled and getAppUid share
 * findApplicationInfo for the lookup.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public final class AppPackages {
    /**
     * Holds the application context rather than the caller's, so no activity is retained; it is
     * package-visible because FetchAppsTask reads it to reach the PackageManager.
     */
    Context appContext;
    private static long cipherKey = 6422782595464524077L;
    static int guardCounter;
    static int guardIndex = 1;

    public interface AppListCallback {
        void onAppsLoaded(List<ApplicationInfo> apps);
    }

    public interface PackageNamesCallback {
        void onPackagesFiltered(List<String> installedPackages);
    }

    public AppPackages(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * The callback receives only those names from packages that are currently installed; it gets
     * an empty list if none match or the app query failed.
     */
    public final void filterInstalledPackages(List<String> packages, PackageNamesCallback callback) {
        FilterPackagesCallback wrapper = new FilterPackagesCallback(packages, callback);
        ThreadHelper.postToBackground(new FetchAppsTask(this, wrapper));
        int i = guardIndex + 3;
        guardCounter = i % 128;
        if ((i % 2 != 0 ? '\r' : 18) != '\r') {
            return;
        }
        try {
            int i2 = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The callback still runs, with an empty list, when getInstalledApplications throws, since
     * FetchAppsTask logs the error and keeps its initial empty list.
     */
    public final void fetchInstalledApps(AppListCallback callback) {
        ThreadHelper.postToBackground(new FetchAppsTask(this, callback));
        int i = guardIndex + 71;
        guardCounter = i % 128;
        if (i % 2 != 0) {
        }
    }

    /**
     * Returns PackageInfo.firstInstallTime in milliseconds since the epoch, or 0 when the package
     * is missing or the lookup throws, so callers cannot tell a failure from a real value of 0.
     */
    public final long getFirstInstallTime(String packageName) {
        int i = 0;
        int i2 = guardCounter + 51;
        guardIndex = i2 % 128;
        if (i2 % 2 == 0) {
        }
        long ts;
        try {
            PackageManager pm = this.appContext.getPackageManager();
            ts = pm.getPackageInfo(packageName, 0).firstInstallTime;
        } catch (Throwable e) {
            // Catching Throwable covers NameNotFoundException for an uninstalled package as well
            // as any other failure.
            return 0;
        }
        int i3 = guardCounter + 43;
        guardIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i) != 0) {
            return ts;
        }
        try {
            int i4 = ((Object[]) null).length;
            return ts;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Same contract as getFirstInstallTime but reads lastUpdateTime, with 0 signalling any
     * failure.
     */
    public final long getLastUpdateTime(String packageName) {
        int i = 0;
        int i2 = guardCounter + 1;
        guardIndex = i2 % 128;
        if (i2 % 2 == 0) {
            i = 1;
        }
        try {
            PackageInfo pkgInfo;
            // The flags value depends on the parity of the shared counter; lastUpdateTime is
            // filled either way.
            if (i != 0) {
                pkgInfo = this.appContext.getPackageManager().getPackageInfo(packageName, 1);
            } else {
                pkgInfo = this.appContext.getPackageManager().getPackageInfo(packageName, 0);
            }
            long ts = pkgInfo.lastUpdateTime;
            int i3 = guardCounter + 37;
            guardIndex = i3 % 128;
            if (i3 % 2 == 0) {
            }
            return ts;
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * A package counts as installed only when findApplicationInfo returns non-null, so a logged
     * lookup error also reports false.
     */
    public final boolean isPackageInstalled(String packageName) {
        int i2 = guardIndex + 5;
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
        }
        if ((findApplicationInfo(packageName) != null ? 0 : 1) != 0) {
            int i3 = guardCounter + 115;
            guardIndex = i3 % 128;
            if (i3 % 2 != 0) {
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the uid of the package named by the decoded string, or -1 when that package's
     * ApplicationInfo is unavailable.
     */
    public final int getAppUid() {
        ApplicationInfo info = findApplicationInfo(decodeString(new String(new char[4])).intern());
        if ((info != null ? '2' : 26) != '2') {
            int i = guardIndex + 73;
            guardCounter = i % 128;
            if ((i % 2 != 0 ? 'F' : 3) != 3) {
                try {
                    int i2 = ((Object[]) null).length;
                    return -1;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return -1;
        }
        int uid = info.uid;
        int i3 = guardCounter + 1;
        guardIndex = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                int i4 = 72 / 0;
                return uid;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return uid;
    }

    /**
     * Returns null both when the package is absent and when another exception occurs; only the
     * second case is logged, with the exception's localized message appended.
     */
    private ApplicationInfo findApplicationInfo(String packageName) {
        int i = guardIndex + 43;
        guardCounter = i % 128;
        int flagsChoice = i % 2 != 0 ? 9 : 54;
        try {
            return flagsChoice != 9 ? this.appContext.getPackageManager().getApplicationInfo(packageName, 0)
                    : this.appContext.getPackageManager().getApplicationInfo(packageName, 1);
        } catch (PackageManager.NameNotFoundException e) {
            // package is not installed
        } catch (Exception e2) {
            Logger.logErrorSimple(decodeString(new String(new char[4])).intern(), decodeString(new String(new char[4])).intern() + e2.getLocalizedMessage());
        }
        int i2 = guardIndex + 107;
        guardCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i3 = 86 / 0;
                return null;
            } catch (Throwable e3) {
                throw e3;
            }
        }
        return null;
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(String encoded) {
        int i = guardIndex + 25;
        guardCounter = i % 128;
        int i1 = i % 2;
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        chars = BitShuffler.shuffle(cipherKey, chars);
        int pos = 4;
        while ((pos < chars.length ? 'O' : 3) == 'O') {
            int i2 = guardIndex + 85;
            guardCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                chars[pos] = (char) (chars[pos] ^ chars[pos % 4] ^ (((long) (pos - 4)) * cipherKey));
                pos++;
            } else {
                chars[pos] = (char) (chars[pos] ^ chars[pos / 3] ^ (cipherKey ^ (pos >>> 2)));
                pos += 'N';
            }
        }
        String decoded = new String(chars, 4, chars.length - 4);
        guardIndex = (guardCounter + 37) % 128;
        return decoded;
    }
}
