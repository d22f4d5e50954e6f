/*
 * Gathers device and environment data (identifiers, screen size, location, memory, network
 * traffic, battery, telephony, Wi‑Fi and country) and writes most of it into caller-supplied JSON
 * objects. Identifier, screen, battery and country results are cached in static fields, so later
 * calls reuse the first result. Screen and battery values are pushed in by initFromActivity,
 * initFromApplication and updateBatteryInfo, then read back by addScreenInfo and addBatteryInfo.
 * Log tags, messages, JSON keys and system-service names come from decodeString, which reads the
 * char table set up in the static initializer.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {
    /**
     * Cached identifier: null means no lookup has run yet, while "" means a lookup ran and found
     * nothing, which getAdvertisingId reports to callers as null.
     */
    private static String advertisingId = null;
    /**
     * Once non-null this cache is never refreshed, so the settings value is read at most once per
     * process.
     */
    private static String androidId = null;

    public static String getAndroidId(Context context) {
        // The assignment inside the condition runs only while the cache is null. An empty or null
        // settings value is logged and replaced by a decoded default, so later calls return that
        // default without querying again.
        if (androidId == null && TextUtils.isEmpty(androidId = Settings.Secure.getString(context.getContentResolver(), decodeString(10, '\0', 0).intern()))) {
            Logger.logError(decodeString(11, '\ufcf3', 10).intern(), decodeString(25, '\0', 21).intern());
            androidId = decodeString(7, '\ucdb2', 46).intern();
        }
        return androidId;
    }

    /**
     * Resolution order: the cached value, then AdvertisingIdClient, then getFallbackAdvertisingId.
     */
    public static String getAdvertisingId(Context context) {
        if (advertisingId == null) {
            try {
                advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            } catch (Error e) {
                advertisingId = getFallbackAdvertisingId(context);
            } catch (Exception e2) {
                advertisingId = getFallbackAdvertisingId(context);
            }
            // Storing "" marks the lookup as done, so a failed lookup is not retried on every
            // call.
            if (advertisingId == null) {
                advertisingId = "";
            }
        }
        // Example: after a failed lookup the cache holds "", and this returns null so that
        // getDeviceId moves on to the Android ID.
        if (TextUtils.isEmpty(advertisingId)) {
            return null;
        }
        return advertisingId;
    }

    /**
     * Not cached, so the library is queried on every call. Any Throwable reports tracking as not
     * limited.
     */
    public static boolean isAdTrackingLimited(Context context) {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled();
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * The advertising ID is preferred. If it resolves to null, the cached or defaulted Android ID
     * is returned instead.
     */
    public static String getDeviceId(Context context) {
        String deviceId = getAdvertisingId(context);
        return deviceId != null ? deviceId : getAndroidId(context);
    }

    /**
     * Logs the fallback attempt, then asks IdentifierProvider. Any Throwable gives null, which
     * getAdvertisingId then stores as "".
     */
    private static String getFallbackAdvertisingId(Context context) {
        Logger.logDebugNoValue(decodeString(11, '\ufcf3', 10).intern(), decodeString(56, '\0', 53).intern());
        try {
            return IdentifierProvider.getInstance(context).getId();
        } catch (Throwable th) {
            Logger.logWarning(decodeString(11, '\ufcf3', 10).intern(), decodeString(58, '\0', 109).intern());
            return null;
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    static {
        // Runs before any later static field initializers. stringTable and xorKey have no
        // initializers of their own, so the values set here are not overwritten. Adding
        // initializers to them would clear the table.
        initStringTable();
    }

    public static void addScreenInfo(JSONObject obj) {
        try {
            // Puts the shared screenInfo object itself, so screen sizes recorded later also show
            // up in obj.
            obj.put(decodeString(4, '\u9b90', 167).intern(), getScreenInfo());
        } catch (JSONException e) {
        }
    }

    private static JSONObject screenInfo = null;

    /**
     * Lazily creates the shared object with -1 for both dimensions as placeholders until
     * recordScreenMetrics stores real pixel sizes. The static synchronization shares the class
     * lock with recordScreenMetrics.
     */
    private static synchronized JSONObject getScreenInfo() {
        if (screenInfo == null) {
            screenInfo = new JSONObject();
            try {
                screenInfo.put(decodeString(1, '\0', 171).intern(), -1);
                screenInfo.put(decodeString(1, '\0', 172).intern(), -1);
            } catch (JSONException e) {
            }
        }
        return screenInfo;
    }

    /**
     * Only the application context is used, so the Activity itself is not kept.
     */
    public static synchronized void initFromActivity(Activity activity) {
        if (activity != null) {
            recordScreenMetrics(activity.getApplicationContext());
        }
    }

    public static void initFromApplication(Application app) {
        if (app != null) {
            recordScreenMetrics(app.getApplicationContext());
        }
    }

    /**
     * Overwrites the -1 placeholders with the display's pixel width and height. The nested null
     * checks skip silently. The inner catch logs failed puts, and the outer catch logs anything
     * thrown while getting resources.
     */
    private static synchronized void recordScreenMetrics(Context context) {
        try {
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    DisplayMetrics metrics = resources.getDisplayMetrics();
                    if (metrics != null) {
                        try {
                            getScreenInfo().put(decodeString(1, '\0', 171).intern(), metrics.widthPixels);
                            getScreenInfo().put(decodeString(1, '\0', 172).intern(), metrics.heightPixels);
                        } catch (Exception e) {
                            Logger.logErrorLocal(decodeString(11, '\ufcf3', 10).intern(), decodeString(25, '\ubc16', 217).intern(), e);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.logErrorLocal(decodeString(11, '\ufcf3', 10).intern(), decodeString(44, '\0', 173).intern(), e);
        }
    }

    public static void addLocationInfo(Context context, JSONObject map) {
        try {
            // Only the last known fix is read after the permission check. No location updates are
            // requested.
            LocationManager lm = (LocationManager) context.getSystemService(decodeString(8, '\ub767', 242).intern());
            if (PackageInfoHelper.hasPermission(context, decodeString(39, '\u4cd6', 250).intern())) {
                Location l = lm.getLastKnownLocation(decodeString(7, '\u1c8b', 289).intern());
                if (l != null) {
                    String separator = decodeString(1, '\u6fac', 331).intern();
                    // Six fields joined by the decoded separator, in this order: latitude,
                    // longitude, accuracy, altitude, speed, bearing.
                    String s = new StringBuilder().append(l.getLatitude()).append(separator).append(l.getLongitude()).append(separator).append(l.getAccuracy()).append(separator).append(l.getAltitude()).append(separator).append(l.getSpeed()).append(separator).append(l.getBearing()).toString();
                    map.put(decodeString(4, '\0', 296).intern(), s);
                }
            }
        } catch (Exception e) {
            // Any exception, including a null LocationManager, is logged with its message and
            // leaves map unchanged.
            Logger.logErrorSimple(decodeString(11, '\ufcf3', 10).intern(), new StringBuilder().append(decodeString(31, '\0', 300).intern()).append(e.getLocalizedMessage()).toString());
        }
    }

    public static void addMemoryInfo(Context context, JSONObject map) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(decodeString(8, '\uad36', 332).intern());
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            // getMemoryInfo fills the passed MemoryInfo in place.
            activityManager.getMemoryInfo(info);
            // Byte counts are divided by 1048576 to give whole MiB. For example, 1610612736 bytes
            // becomes 1536.
            map.put(decodeString(4, '\u7c10', 340).intern(), info.availMem / 1048576L);
            map.put(decodeString(4, '\u1da4', 344).intern(), info.threshold / 1048576L);
            // The low-memory flag is written only when true, so an absent key means memory is not
            // low.
            if (info.lowMemory) {
                map.put(decodeString(4, '\u6cda', 348).intern(), info.lowMemory);
            }
            // totalMem exists only from API 16 (JELLY_BEAN), so older devices return here with the
            // other values already written.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                return;
            }
            map.put(decodeString(4, '\0', 352).intern(), info.totalMem / 1048576L);
        } catch (Throwable t) {
            Logger.logErrorSimple(decodeString(11, '\ufcf3', 10).intern(), new StringBuilder().append(decodeString(28, '\u76b4', 356).intern()).append(t.getLocalizedMessage()).toString());
        }
    }

    public static void addNetworkTraffic(JSONObject networkStats) {
        try {
            // TrafficStats returns -1 when traffic counting is unsupported, and then nothing is
            // written.
            long initialRxBytes = TrafficStats.getTotalRxBytes();
            long initialSystemTime = System.currentTimeMillis();
            long finalSystemTime = System.currentTimeMillis();
            if (initialRxBytes != -1L) {
                long finalRxBytes = TrafficStats.getTotalRxBytes();
                // Bytes received per second: the byte delta times 1000 divided by the elapsed
                // milliseconds. For example, 5000 bytes over 250 ms gives 5000 × 4 = 20000.
                int downloadSpeed = Math.round((finalRxBytes - initialRxBytes) * (1000.0F / (finalSystemTime - initialSystemTime)));
                networkStats.put(decodeString(4, '\0', 384).intern(), downloadSpeed);
                // Cumulative bytes received since boot, as reported by TrafficStats.
                networkStats.put(decodeString(4, '\u64aa', 388).intern(), finalRxBytes);
            }
        } catch (Throwable t) {
            Logger.logErrorLocal(decodeString(11, '\ufcf3', 10).intern(), decodeString(35, '\0', 392).intern(), t);
        }
    }

    /**
     * Latest battery snapshot. It stays null until updateBatteryInfo runs and is guarded by the
     * UrlUtils class monitor.
     */
    private static JSONObject batteryInfo;

    public static void addBatteryInfo(JSONObject map) {
        // Must lock the same monitor as updateBatteryInfo so that a snapshot is never read while
        // it is being replaced.
        synchronized (UrlUtils.class) {
            if (batteryInfo != null) {
                // Nothing is added before the first updateBatteryInfo call.
                JsonConverter.merge(map, batteryInfo);
            }
        }
    }

    /**
     * withSim controls whether SIM operator code and name are added alongside the network operator
     * fields.
     */
    public static void addTelephonyInfo(Context context, JSONObject obj, boolean withSim) {
        try {
            NetworkInfo ni;
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(decodeString(12, '\0', 427).intern());
            TelephonyManager tm = (TelephonyManager) context.getSystemService(decodeString(5, '\u5902', 439).intern());
            ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (ni != null) {
                // The mobile network state is recorded whenever a mobile NetworkInfo exists. Type,
                // subtype and operator details are added only when it is CONNECTED.
                obj.put(decodeString(4, '\0', 444).intern(), ni.getState());
                if (ni.getState() == NetworkInfo.State.CONNECTED) {
                    obj.put(decodeString(5, '\u71cf', 448).intern(), ni.getType());
                    obj.put(decodeString(4, '\0', 453).intern(), ni.getTypeName());
                    obj.put(decodeString(5, '\0', 457).intern(), ni.getSubtype());
                    obj.put(decodeString(4, '\ucc5a', 462).intern(), ni.getSubtypeName());
                    obj.put(decodeString(4, '\0', 466).intern(), tm.getNetworkOperator());
                    obj.put(decodeString(4, '\u629c', 470).intern(), tm.getNetworkOperatorName());
                    obj.put(decodeString(4, '\uc3c2', 474).intern(), tm.getNetworkCountryIso());
                    if (withSim) {
                        obj.put(decodeString(4, '\uc63c', 478).intern(), tm.getSimOperator());
                        obj.put(decodeString(4, '\0', 482).intern(), tm.getSimOperatorName());
                    }
                }
            }
            // Cell location requires either of two decoded permissions. It is attempted even when
            // no mobile NetworkInfo exists.
            if (PackageInfoHelper.hasPermission(context, decodeString(41, '\u0490', 486).intern()) || PackageInfoHelper.hasPermission(context, decodeString(39, '\u4cd6', 250).intern())) {
                obj.put(decodeString(4, '\0', 527).intern(), tm.getCellLocation());
            }
        } catch (Exception e) {
            Logger.logErrorLocal(decodeString(11, '\ufcf3', 10).intern(), decodeString(33, '\udac3', 531).intern(), e);
        }
    }

    public static void addWifiInfo(Context context, JSONObject json) {
        try {
            // Without this permission nothing is written to json.
            if (PackageInfoHelper.hasPermission(context, decodeString(36, '\u02c4', 564).intern())) {
                WifiManager wifiManager = (WifiManager) context.getSystemService(decodeString(4, '\u1b8d', 600).intern());
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                json.put(decodeString(4, '\u2556', 604).intern(), wifiInfo.getSupplicantState());
                // Signal strength (RSSI) and link speed are added only once the supplicant reports
                // COMPLETED, meaning an association is established.
                if (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                    json.put(decodeString(4, '\udaee', 608).intern(), wifiInfo.getRssi());
                    json.put(decodeString(4, '\ue926', 612).intern(), wifiInfo.getLinkSpeed());
                }
            }
        } catch (Exception e) {
            Logger.logErrorLocal(decodeString(11, '\ufcf3', 10).intern(), decodeString(31, '\0', 616).intern(), e);
        }
    }

    /**
     * Each call replaces the whole snapshot under the shared lock. If reading the extras fails,
     * the new object keeps only what was put before the failure.
     */
    public static void updateBatteryInfo(Intent batteryIntent) {
        synchronized (UrlUtils.class) {
            batteryInfo = new JSONObject();
            try {
                batteryInfo.put(decodeString(4, '\u07ff', 647).intern(), batteryIntent.getIntExtra(decodeString(7, '\u12a8', 651).intern(), -1));
                // The percentage is level × 100 / scale, rounded. For example, level 45 with scale
                // 50 gives 90.
                int level = batteryIntent.getIntExtra(decodeString(5, '\u750c', 658).intern(), -1);
                int scale = batteryIntent.getIntExtra(decodeString(5, '\u3296', 663).intern(), -1);
                batteryInfo.put(decodeString(4, '\0', 668).intern(), Math.round(level * 100.0f / scale));
            } catch (Exception e) {
                Logger.logErrorSimple(decodeString(11, '\ufcf3', 10).intern(), new StringBuilder().append(decodeString(37, '\0', 672).intern()).append(e.getLocalizedMessage()).toString());
            }
        }
    }

    private static String countryCode = null;

    /**
     * Tries the locale's country first, then geocodes the most recent last-known location. A found
     * code is cached. Otherwise the method warns and returns "", and the lookup is retried on the
     * next call.
     */
    public static synchronized String getCountryCode2(Context context) {
        if (countryCode == null) {
            if (TextUtils.isEmpty(countryCode = context.getResources().getConfiguration().locale.getCountry())) {
                // Reset to null rather than left empty so that the next call runs the lookup
                // again.
                if (TextUtils.isEmpty(countryCode = getCountryFromLocation(context, getBestLastKnownLocation(context))))
                    countryCode = null;
            }
        }
        if (TextUtils.isEmpty(countryCode)) {
            Logger.logWarningChecked(decodeString(11, '\ufcf3', 10).intern(), decodeString(24, '\0', 709).intern());
            return "";
        }
        return countryCode;
    }

    private static String getCountryFromLocation(Context context, Location loc) {
        if (loc == null) {
            return null;
        }
        // Asks the Geocoder for at most one address and takes its country code. An IOException is
        // logged and yields null.
        Geocoder geocoder = new Geocoder(context);
        String countryCode = null;
        try {
            List<Address> addresses = geocoder.getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                countryCode = address.getCountryCode();
            }
        } catch (IOException e) {
            Logger.logErrorLocal(decodeString(11, '\ufcf3', 10).intern(), decodeString(51, '\0', 733).intern(), e);
        }
        return countryCode;
    }

    private static Location getBestLastKnownLocation(Context context) {
        Location bestLoc = null;
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(decodeString(8, '\ub767', 242).intern());
            // Checks every provider, enabled or not, and keeps the fix with the newest timestamp.
            // Any exception, such as a missing permission, yields null.
            List<String> providers = locationManager.getAllProviders();
            for (String provider : providers) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (bestLoc == null || location.getTime() > bestLoc.getTime())) {
                    bestLoc = location;
                }
            }
        } catch (Exception e) {
            bestLoc = null;
        }
        return bestLoc;
    }

    /**
     * Fills the 784-char table from a byte array of 2 × 784 bytes, read as big-endian char pairs,
     * and sets the mixing key used by decodeString.
     */
    static void initStringTable() {
        try {
            char[] arr = new char[784];
            ByteBuffer.wrap(new byte[2 * 784]).asCharBuffer().get(arr, 0, 784);
            stringTable = arr;
            xorKey = 849972518194265212L;
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, so a failure here fails the class
            // initialization.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Each output char is table[offset + j] XOR (j × xorKey) XOR key, cut to 16 bits. At j = 0
     * that reduces to table[offset] XOR key. offset + length must not exceed 784. The largest use
     * here, offset 733 with length 51, ends exactly at 784.
     */
    private static String decodeString(int length, char key, int offset) {
        char[] chars = new char[length];
        for (int j = 0; j < length; j++) {
            chars[j] = (char) (stringTable[offset + j] ^ j * xorKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Set only in initStringTable, and read by decodeString for every decoded string.
     */
    private static long xorKey;
    private static char[] stringTable;
}
