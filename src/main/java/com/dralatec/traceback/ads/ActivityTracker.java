/*
 * Keeps one tracker for the whole process that reports the current activity and whether the app is
 * in the foreground, and passes activity lifecycle events on to registered ForegroundListener
 * observers. getInstance picks a subclass once, by SDK level. The modern tracker registers itself
 * for Application lifecycle callbacks in register and counts started activities in a weak map. The
 * legacy tracker only keeps a context and asks ActivityManager for the running processes on each
 * query. In the modern tracker a pause starts the task monitor and a resume or stop halts it, and
 * foreground or background notifications fire when the started count moves between zero and one
 * outside configuration changes. Log and service strings are built at run time from char tables by
 * private helpers.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks the application's activities and whether the application is in the foreground.
 * <p/>
 * Devices that support activity lifecycle callbacks observe them; older devices check the
 * running app processes instead.
 */
public abstract class ActivityTracker implements VisibilityListener {

    /**
     * Register an activity's information
     *
     * @param context         the application
     * @param currentActivity the current activity
     */
    public abstract void register(Application context, Activity currentActivity);

    /**
     * @return whether the application is currently visible
     */
    public abstract boolean isAppInForeground();

    /**
     * @return current activity or null if not found
     */
    public abstract Activity getCurrentActivity();

    /**
     * The listener of application visibility changes (for example leaving the app and re-entering)
     */
    private VisibilityListener listener;

    /**
     * the current activity monitoring task
     */
    protected TaskMonitor monitor;

    /**
     * whether the last stopped activity was changing its configuration
     */
    boolean changingConfigurations = false;

    /**
     * the foreground observers we are registered to notify
     */
    private Set<ForegroundListener> observers = new HashSet<ForegroundListener>();

    /**
     * the singleton instance
     */
    private static ActivityTracker instance;

    /**
     * Private, so instances come only from getInstance, through the two nested subclasses, which
     * can reach it as members of this class.
     */
    private ActivityTracker() {
    }

    /**
     * @return singleton activity tracker instance
     */
    public synchronized static ActivityTracker getInstance() {
        // Created lazily on the first call; the static synchronized lock makes concurrent first
        // calls share one instance, and the subclass chosen here stays for the life of the
        // process.
        if (instance == null) {
            // Devices at API 14 or above get the callback-driven tracker; older ones fall back to
            // checking running processes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                instance = new ModernActivityTracker();
            } else {
                instance = new LegacyActivityTracker();
                // Debug line logged once, only when the legacy tracker is created; both arguments
                // come from decodeString.
                Logger.logDebugNoValue(decodeString(new String(new char[2])).intern(), decodeString(new String(new char[2])).intern());
            }
        }
        return instance;
    }

    /**
     * set the visibility listener
     *
     * @param listener the listener
     */
    public final void setListener(VisibilityListener listener) {
        // Replaces any earlier listener; passing null turns onExit and onEnter into no-ops.
        this.listener = listener;
    }

    /**
     * Add a foreground listener
     *
     * @param observer listener to add
     */
    public final synchronized void addObserver(ForegroundListener observer) {
        // Backed by a HashSet, so adding the same observer twice keeps one entry, and it is
        // notified once per event.
        observers.add(observer);
    }

    /**
     * Removes an observer
     *
     * @param observer observer to remove
     */
    public final synchronized void removeObserver(ForegroundListener observer) {
        // Removing an observer that was never added does nothing.
        observers.remove(observer);
    }

    /**
     * @return a list of the registered listener
     */
    protected final synchronized List<ForegroundListener> getObservers() {
        // Returns a snapshot, so the dispatch loops iterate without holding the lock, and an
        // observer that adds or removes observers inside its callback does not disturb the loop in
        // progress.
        return new ArrayList<ForegroundListener>(observers);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onExit() {
        // Forwards to the listener set by setListener, if any; the tracker itself is the
        // VisibilityListener passed to every task monitor it creates.
        if (listener != null) {
            listener.onExit();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onEnter() {
        if (listener != null) {
            listener.onEnter();
        }
    }

    /**
     * Modern (above {@link Build.VERSION_CODES#ICE_CREAM_SANDWICH}) version of {@link com.dralatec.traceback.ads.ActivityTracker}
     * relies on observing activity lifecycle events.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    final static class ModernActivityTracker
            extends ActivityTracker
            implements Application.ActivityLifecycleCallbacks {

        /**
         * the current activity
         */
        private WeakReference<Activity> currentActivity;

        /**
         * a set of the visible activities
         */
        private Map<Activity, Boolean> resumedActivities = new WeakHashMap<Activity, Boolean>();

        /**
         * the application weak reference
         */
        private WeakReference<Application> application;

        private ModernActivityTracker() {
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void register(Application context, Activity currentActivity) {
            // Only the first call does any work: once application is set, later calls leave the
            // monitor, the current activity and the callback registration alone, so callbacks are
            // registered at most once.
            synchronized (this) {
                if (application == null) {
                    application = new WeakReference<Application>(context);
                    Context applicationContext = context.getApplicationContext();
                    // The monitor type depends on API 23 (M): RecentTaskMonitor at or above it,
                    // RunningTaskMonitor below; both receive the application context and this
                    // tracker.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        this.monitor = new RecentTaskMonitor(applicationContext, this);
                    } else {
                        this.monitor = new RunningTaskMonitor(applicationContext, this);
                    }
                    // Seeding the given activity as started makes isAppInForeground return true
                    // straight after registration, before any callback arrives.
                    if (currentActivity != null) {
                        this.currentActivity = new WeakReference<Activity>(currentActivity);
                        DeviceInfo.initFromActivity(currentActivity);
                        synchronized (this) {
                            resumedActivities.put(currentActivity, true);
                        }
                    }
                    // From here on the application delivers lifecycle events to the callback
                    // methods below.
                    context.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Activity getCurrentActivity() {
            // Held weakly, so this returns null both before any activity is known and after the
            // last current activity has been collected.
            return currentActivity == null ? null : currentActivity.get();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public synchronized boolean isAppInForeground() {
            // True while at least one started, not yet stopped activity remains in the weak map,
            // and entries for collected activities drop out by themselves; for example, two
            // started activities give size 2, and one stop leaves 1, still true.
            return resumedActivities.size() > 0;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onActivityResumed(Activity activity) {
            Logger.logDebugNoValue(decodeTableString(30, '\uc6ed', 0).intern(), decodeTableString(18, '\uc79b', 30).intern() + activity);

            // Observer failures are caught and logged quietly, so a throwing observer skips the
            // rest of this loop but never prevents the monitor handling below.
            try {
                currentActivity = new WeakReference<Activity>(activity);
                DeviceInfo.initFromActivity(activity);
                for (ForegroundListener observer : getObservers()) {
                    observer.onActivityResumed(activity);
                }
            } catch (Exception e) {
                ErrorLogger.logErrorQuiet(decodeTableString(30, '\uc6ed', 0).intern(), decodeTableString(26, '\ub34c', 48).intern(), e);
            }

            // Resuming ends the monitoring window opened by onActivityPaused.
            if (monitor != null) {
                monitor.stop();
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onActivityPaused(Activity activity) {
            Logger.logDebugNoValue(decodeTableString(30, '\uc6ed', 0).intern(), decodeTableString(17, '\0', 74).intern() + activity);

            try {
                for (ForegroundListener observer : getObservers()) {
                    observer.onActivityPaused(activity);
                }
            } catch (Exception e) {
                ErrorLogger.logErrorQuiet(decodeTableString(30, '\uc6ed', 0).intern(), decodeTableString(25, '\0', 91).intern(), e);
            }

            // Creates a monitor with the same API 23 split as register if none exists, then starts
            // it; it keeps running until the next resume or stop.
            if (monitor == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.monitor = new RecentTaskMonitor(activity.getApplicationContext(), this);
                } else {
                    this.monitor = new RunningTaskMonitor(activity.getApplicationContext(), this);
                }
            }
            monitor.start();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Logger.logDebugNoValue(decodeTableString(30, '\uc6ed', 0).intern(), decodeTableString(18, '\u8fd8', 116).intern() + activity);

            try {
                // Locks on the class object rather than this; notifyAll wakes any thread waiting
                // on that lock, and only when the first activity becomes known.
                synchronized (ActivityTracker.class) {
                    if (currentActivity == null) {
                        currentActivity = new WeakReference<Activity>(activity);
                        DeviceInfo.initFromActivity(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }
                for (ForegroundListener observer : getObservers()) {
                    observer.onActivityCreated(activity, savedInstanceState);
                }
            } catch (Exception e) {
                ErrorLogger.logErrorQuiet(decodeTableString(30, '\uc6ed', 0).intern(), decodeTableString(26, '\0', 134).intern(), e);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onActivityStarted(Activity activity) {
            Logger.logDebugNoValue(decodeTableString(30, '\uc6ed', 0).intern(), decodeTableString(18, '\u349a', 160).intern() + activity);

            try {
                // Fills currentActivity only when nothing is known yet; the resume callback later
                // overwrites it.
                if (currentActivity == null) {
                    currentActivity = new WeakReference<Activity>(activity);
                    DeviceInfo.initFromActivity(activity);
                }
                // The entry is added before observers run, so observers already see
                // isAppInForeground as true.
                synchronized (this) {
                    resumedActivities.put(activity, true);
                }
                for (ForegroundListener observer : getObservers()) {
                    observer.onActivityStarted(activity);
                }
                // Activities whose local class name matches the table string never trigger the
                // foreground notification, though they still count in the map.
                if (!activity.getLocalClassName().equals(decodeTableString(43, '\0', 178)
                        .intern())) {
                    synchronized (this) {
                        // Worked case: from the background, the first start makes size 1 and fires
                        // onAppReturnedToForeground. After a rotation, the stop left
                        // changingConfigurations true, so the recreated activity's start reaching
                        // size 1 only logs. A second activity started on top gives size 2 and no
                        // notification.
                        if (resumedActivities.size() == 1 && !changingConfigurations) {
                            notifyAppReturnedToForeground(activity);
                            Logger.logDebugNoValue(decodeTableString(30, '\uc6ed', 0).intern(), decodeTableString(17, '\0', 221).intern());
                        } else {
                            Logger.logDebugNoValue(decodeTableString(30, '\uc6ed', 0).intern(), decodeTableString(16, '\uca43', 238).intern());
                        }
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logErrorQuiet(decodeTableString(30, '\uc6ed', 0).intern(), decodeTableString(26, '\u0488', 254).intern(), e);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onActivityStopped(Activity activity) {
            Logger.logDebugNoValue(decodeTableString(30, '\uc6ed', 0).intern(), decodeTableString(18, '\u2b76', 280).intern() + activity);

            try {
                for (ForegroundListener observer : getObservers()) {
                    observer.onActivityStopped(activity);
                }
                // Recorded before the count check and read again by the next onActivityStarted; it
                // is only rewritten on the next stop.
                changingConfigurations = activity.isChangingConfigurations();
                // -1 means no decision: the activity was not tracked or has the excluded class
                // name, so neither a notification nor a log line follows.
                int remainingActivities = -1;
                synchronized (this) {
                    if (resumedActivities.containsKey(activity)) {
                        resumedActivities.remove(activity);
                        if (!activity.getLocalClassName().equals(decodeTableString(43, '\0', 178)
                                .intern())) {
                            remainingActivities = resumedActivities.size();
                        }
                    }
                }
                if (remainingActivities >= 0) {
                    // Size 0 means the last started activity has stopped; it is skipped while
                    // configurations change, so a rotation does not report a trip to the
                    // background.
                    if (remainingActivities == 0 && !changingConfigurations) {
                        notifyAppSentToBackground(activity);
                        Logger.logDebugNoValue(decodeTableString(30, '\uc6ed', 0).intern(), decodeTableString(17, '\0', 298).intern());
                    } else {
                        Logger.logDebugNoValue(decodeTableString(30, '\uc6ed', 0).intern(), decodeTableString(16, '\uca43', 238).intern());
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logErrorQuiet(decodeTableString(30, '\uc6ed', 0).intern(), decodeTableString(26, '\u9194', 315).intern(), e);
            }

            // Stopping also halts the monitor started on pause.
            if (monitor != null) {
                monitor.stop();
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Logger.logDebugNoValue(decodeTableString(30, '\uc6ed', 0).intern(), decodeTableString(28, '\0', 341).intern() + activity);

            try {
                for (ForegroundListener observer : getObservers()) {
                    observer.onActivitySaveInstanceState(activity, outState);
                }
            } catch (Exception e) {
                ErrorLogger.logErrorQuiet(decodeTableString(30, '\uc6ed', 0).intern(), decodeTableString(36, '\u550d', 369).intern(), e);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onActivityDestroyed(Activity activity) {
            Logger.logDebugNoValue(decodeTableString(30, '\uc6ed', 0).intern(), decodeTableString(20, '\ue7b2', 405).intern() + activity);

            try {
                for (ForegroundListener observer : getObservers()) {
                    observer.onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                ErrorLogger.logErrorQuiet(decodeTableString(30, '\uc6ed', 0).intern(), decodeTableString(28, '\u6875', 425).intern(), e);
            }
        }

        /**
         * Notify application is in the foreground
         *
         * @param activity when the app's visibility changes
         */
        private void notifyAppReturnedToForeground(Activity activity) {
            // Called from onActivityStarted while the tracker lock is held, so observers run under
            // that lock.
            for (ForegroundListener observer : getObservers()) {
                observer.onAppReturnedToForeground(activity);
            }
        }

        /**
         * Notify app left the foreground
         */
        private void notifyAppSentToBackground(Activity activity) {
            // Called outside the tracker lock, unlike the foreground notification.
            for (ForegroundListener observer : getObservers()) {
                observer.onAppSentToBackground(activity);
            }
        }

        /**
         * Table read by decodeTableString; the largest use, offset 425 with length 28, ends
         * exactly at its 453rd char.
         */
        private static char[] encodedChars = new char[453];

        /**
         * Multiplied by the char index, with the result truncated to 16 bits in each XOR.
         */
        private static long tableKey = -2094655830288258975L;

        /**
         * Decodes a string of the given length starting at the given offset of the encoded table.
         */
        private static String decodeTableString(int length, char mask, int offset) {
            // Output char i is table[offset + i] XOR the low 16 bits of i times tableKey XOR mask;
            // for example, length 30 at offset 0 reads indices 0 to 29. Offset plus length must
            // not exceed 453.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (encodedChars[offset + i] ^ i * tableKey ^ mask);
            }
            return new String(chars);
        }
    }

    /**
     * Legacy (below {@link android.os.Build.VERSION_CODES#ICE_CREAM_SANDWICH}) version of {@link ActivityTracker}
     * relies on the list of running app processes.
     */
    final static class LegacyActivityTracker extends ActivityTracker {

        /**
         * the application context
         */
        private Context context;

        private LegacyActivityTracker() {
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public synchronized void register(Application application, Activity currentActivity) {
            // Prefers the application's context and falls back to the activity's application
            // context; if both are null, the previous context stays as it was.
            if (application != null) {
                this.context = application.getApplicationContext();
            } else if (currentActivity != null) {
                this.context = currentActivity.getApplicationContext();
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Activity getCurrentActivity() {
            // This tracker never knows an activity, so callers always get null.
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isAppInForeground() {
            List<ActivityManager.RunningAppProcessInfo> processes;
            // Queried fresh on each call with nothing cached; register must have set context
            // before this runs.
            ActivityManager activityManager = (ActivityManager) context.getSystemService(decodeString20(new String(new char[4])).intern());
            processes = activityManager.getRunningAppProcesses();
            // A null process list counts as background.
            if (processes == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (final ActivityManager.RunningAppProcessInfo runningAppProcess : processes) {
                // Only processes with importance exactly 100 count, and a match needs the process
                // name to equal the package name, so other named processes of the app are not
                // detected.
                if (runningAppProcess.importance != 100) {
                    continue;
                }

                if (runningAppProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Key passed to BitShuffler.shuffle and mixed into each char afterwards.
         */
        private static long decodeKey = 7280652725551618850L;

        private static String decodeString20(String encoded) {
            char[] array = encoded != null ? encoded.toCharArray() : null;
            // After shuffling, chars 0 to 3 act as a key: char i (i ≥ 4) is XORed with char i % 4
            // and with the low 16 bits of (i - 4) times decodeKey. The returned string drops those
            // four, so n chars yield n - 4.
            char[] result = BitShuffler.shuffle(decodeKey, array);
            // the first four chars are the key for the rest
            for (int i = 4; i < result.length; ++i) {
                result[i] = (char) ((result[i] ^ result[i % 4]) ^ (i - 4) * decodeKey);
            }
            return new String(result, 4, result.length - 4);
        }
    }

    /**
     * Four key chars handed to CharCipher.transformPair in the order C, B, D, A.
     */
    private static char keyCharA = 0xA721;
    private static char keyCharB = 0x0749;
    private static char keyCharC = 0xDCBB;
    private static char keyCharD = 0x1768;

    /**
     * Decodes the string pair by pair; the first decoded char holds the length of the result.
     */
    private static String decodeString(String encoded) {
        // The input length must be even, since each pass reads chars i and i + 1.
        char[] data = encoded != null ? encoded.toCharArray() : null;
        char[] result = new char[data.length];
        char[] pair = new char[2];

        for (int i = 0; i < data.length; i += 2)
        {
            pair[0] = data[i];
            pair[1] = data[i + 1];
            CharCipher.transformPair(pair, keyCharC, keyCharB, keyCharD, keyCharA);
            result[i] = pair[0];
            result[i + 1] = pair[1];
        }

        // The first output char gives the length, so the string is chars 1 through wordLength;
        // wordLength must not exceed the decoded length minus one.
        int wordLength = result[0];
        return new String(result, 1, wordLength);
    }

}
