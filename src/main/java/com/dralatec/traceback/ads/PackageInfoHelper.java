package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads package, installer and version information of the running app.
 */
public final class PackageInfoHelper {

    public static boolean hasPermission(Context context, String permission) {
        return (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Adds to the JSON data map data about the package of the running
     * application: the name of the package, the installer package name,
     * the corresponding name of the app, the version of the running app,
     * and the corresponding name of the version.
     * @param context current context, used to obtain the package information
     *                and general Android APIs.
     * @param dataMap map where the information is inserted.
     */
    public static void addPackageInfo(Context context, JSONObject dataMap) {
        final String tag = decodeString(8, '\0', 2).intern();
        final String packageName = context.getPackageName();
        try {
            dataMap.put(decodeString(2, '\u663e', 0).intern(), packageName);
        } catch (JSONException e) {
            Logger.logErrorLocal(tag, decodeString(34, '\u37a9', 10).intern(), e);
        }

        PackageManager pm = context.getPackageManager();
        try {
            dataMap.put(decodeString(2, '\0', 44).intern(), pm.getInstallerPackageName(packageName));
        } catch (JSONException e) {
            Logger.logDebugNoValue(tag, decodeString(52, '\u6e37', 46).intern() + e.getLocalizedMessage());
        }


        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            dataMap.put(decodeString(2, '\ubee7', 98).intern(), Integer.toString(packageInfo.versionCode));
            dataMap.put(decodeString(2, '\0', 100).intern(), packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logDebugNoValue(tag, decodeString(33, '\uf665', 102).intern() + packageName
                    + decodeString(10, '\u1b1e', 135).intern() + e.getLocalizedMessage());
        } catch (JSONException e) {
            Logger.logDebugNoValue(tag, decodeString(46, '\0', 145).intern() + e.getLocalizedMessage());
        }

        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            dataMap.put(decodeString(2, '\u9fc8', 191).intern(), pm.getApplicationLabel(applicationInfo).toString());
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logDebugNoValue(tag, decodeString(33, '\uf665', 102).intern() + packageName
                    + decodeString(10, '\u1b1e', 135).intern() + e.getLocalizedMessage());
        } catch (JSONException e) {
            Logger.logDebugNoValue(tag, decodeString(43, '\uee12', 193).intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Read the version name of the current package of the running
     * application.
     * @param context current context, used to obtain the package information
     *                and general Android APIs.
     * @return the version name of the package, null if the package is not found.
     */
    public static String getVersionName(Context context) {
        final String tag = decodeString(8, '\0', 2).intern();
        final String packageName = context.getPackageName();
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logDebugNoValue(tag, decodeString(33, '\uf665', 102).intern() + packageName
                    + decodeString(10, '\u1b1e', 135).intern() + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Returns a one-character code depending on which of two classes can be loaded.
     */
    public static String getMarketName() {
        try {
            Class.forName(decodeString(30, '\u05f1', 236).intern());
            return decodeString(1, '\0', 266).intern();
        } catch (ClassNotFoundException e) {
            try {
                Class.forName(decodeString(49, '\0', 267).intern());
                return decodeString(1, '\u1243', 316).intern();
            } catch (ClassNotFoundException e1) {
                return decodeString(1, '\0', 317).intern();
            }
        }
    }

    private static long key = 4305253801453346579L;
    private static char[] keyChars = new char[318];

    private static String decodeString(int length, char keyChar, int index) {
        final char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            final long key = PackageInfoHelper.key;
            chars[i] = (char) (keyChars[index + i] ^ i * key ^ keyChar);
        }
        return new String(chars);
    }
}
