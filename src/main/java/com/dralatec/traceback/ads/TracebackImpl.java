/*
 * Acts as the process-wide SDK facade: a lazily created singleton takes the public calls
 * (initialize, user ID changes, tags, purchases, ad callbacks) and forwards them to collaborators
 * such as the user session, ad manager and cached requester. Startup has two phases: startSdk
 * validates its inputs on the calling thread, marks init as started, registers the activity, frame
 * and overlay helpers, then posts an InitRunnable to a background thread, and the initialized flag
 * is only set later through markInitialized. Most public entry points check the shutDown and
 * initialized flags through synchronized accessors, and they log and return when the SDK is not
 * ready. Shutdown is one-way, because no code here clears shutDown. Log tags and messages are
 * built at runtime by decode from a static char table, which the static initializer must load
 * before any decode call.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.LocalEventManager;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Traceback SDK entry point.
 */
public class TracebackImpl extends DralatecTraceback {
    /**
     * Mixed into every decoded char as i * xorKey; assigned once in initEncodedChars.
     */
    private static long xorKey;
    /**
     * Shared table; each decode call reads only the slice starting at offset with the requested
     * length.
     */
    private static char[] encodedChars;
    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static TracebackImpl instance = null;

    static {
        // Must run before any decode call, since every log message and stored key below depends on
        // the table and key it sets.
        initEncodedChars();
    }

    /**
     * Set only by markInitialized, which this class calls from nowhere; until then nearly every
     * tracking call is rejected.
     */
    private boolean initialized = false;
    /**
     * Set by startSdk only after its input checks pass, so a rejected start leaves it false and
     * initialize can be retried.
     */
    private boolean initStarted = false;
    /**
     * Set by doShutdown and never cleared, so later initialize and tracking calls are refused.
     */
    private boolean shutDown = false;
    private boolean testMode = false;
    private boolean consentGiven = false;
    private boolean enabled = true;

    private DralatecLogLevel logLevel = DralatecLogLevel.INFO;
    /**
     * Copied from the config at the very start of startSdk, so it keeps the passed value even when
     * startup is then rejected.
     */
    private boolean liveEventsLogEnabled;

    // Connectors
    ConnectorStatusListener connectorStatusListener;
    /**
     * Stored without any init or shutdown check; this class does not read it back.
     */
    DralatecAdsCustomData adsCustomData;
    /**
     * Kept even while adsManager is still null; setAdListener forwards it at once only when
     * adsManager exists.
     */
    AdListener adListener;

    // In-app and CrossPromotion
    private AdEventReporter crossPromotionHandler = null;

    /**
     * Built lazily by getAdsEventHandler on the first valid ad callback.
     */
    private AdEventReporter2 adsEventHandler = null;

    // Core
    KeevaStore preferenceStore;
    ContentLoader contentLoader;
    AttributionTracker2 attributionTracker;
    DralatecSdkConfigListener sdkConfigListener;
    DralatecInitListener initListener;

    /**
     * Never assigned in this class; getCrossPromotionHandler treats null as "not ready" and
     * returns no handler.
     */
    Context context;

    // - User account
    private FlagState userAccount = new FlagState();
    /**
     * Written only by recordUserId and removeUserId.
     */
    UrlConfig userIdStore = new UrlConfig();

    // Sub-modules
    AdManager2 adsManager;
    CachedRequester cachedRequester;
    Tracker2 userSession;
    ActivityLocalEvent localEventListener;


    // region Singleton (lifecycle)
    public synchronized static TracebackImpl getInstance() {
        // Static synchronized, so the check and the creation run under the class lock and two
        // threads cannot create two instances.
        if (instance == null) {
            instance = new TracebackImpl();
        }
        return instance;
    }

    private TracebackImpl() {
    }
    // endregion


    // region Initialization
    @Override
    public void initialize(Application app, String appKey) {
        // The Application overloads pass a null activity to initializeWithConfig.
        initializeWithConfig(app, null, appKey, null);
    }

    @Override
    public void initialize(Application app, String appKey, DralatecConfig config) {
        initializeWithConfig(app, null, appKey, config);
    }

    @Override
    public void initialize(Activity activity, String appKey) {
        // The Activity overloads take the Application from the activity and also pass the activity
        // on.
        initializeWithConfig(activity.getApplication(), activity, appKey, null);
    }

    @Override
    public void initialize(Activity activity, String appKey, DralatecConfig config) {
        initializeWithConfig(activity.getApplication(), activity, appKey, config);
    }

    /**
     * Initializes the Traceback SDK with the given values.
     *
     * @param app Application to which this SDK belongs
     * @param activity Optional <code>activity</code> used to initialize Traceback. It is passed to
     *                 Traceback's {@link ActivityTracker}.
     * @param appKey App KEY of the application
     * @param config (Optional) configuration to pass to the SDK.
     */
    private void initializeWithConfig(Application app, Activity activity, String appKey, @Nullable DralatecConfig config) {
        // A default built config lets the rest of the method read its settings without null
        // checks.
        if (config == null) {
            config = new DralatecConfig.Builder().build();
        }

        // A second call logs at debug level and returns; because initStarted is set only after
        // validation succeeds, calls that failed validation do not block a retry.
        if (!isInitStarted()) {
            initListener = config.getInitListener();
            sdkConfigListener = config.getSdkConfigListener();

            String userId = config.getUserId();
            boolean hasPrivateUserId = false;
            // The flag is true whenever the config carries no user ID. Example: a config without a
            // user ID gives true, so an empty userId still passes startSdk; a config whose user ID
            // was set to an empty string gives false, and startSdk rejects it.
            if (!config.isUserIdSet()) {
                hasPrivateUserId = true;
            }
            startSdk(
                    app,
                    activity,
                    appKey,
                    userId,
                    hasPrivateUserId,
                    config.isTestMode(),
                    config.isCollectAdvertisingId(),
                    config.shouldValidateVersions(),
                    config.shouldSendAttributionData(),
                    config.shouldLoadConnectorsAfterConfig(),
                    config.isLiveEventsLogEnabled(),
                    config.getLogLevel()
            );
        } else {
            Logger.d(decode('\ufa83', 0, 9).intern(), decode('\0', 9, 41).intern());
        }
    }

    private void startSdk(
            final Application app,
            final Activity activity,
            final String appKey,
            final String userId,
            final boolean hasPrivateUserId,
            final boolean testMode,
            final boolean collectAdvertisingId,
            final boolean validateVersions,
            final boolean sendAttributionData,
            final boolean loadConnectorsAfterConfig,
            final boolean liveEventsLogEnabled,
            final DralatecLogLevel logLevel) {

        this.liveEventsLogEnabled = liveEventsLogEnabled;
        // Each rejection path returns before setInitStarted, so initStarted stays false; the false
        // argument is the same flag that postInitResult passes as success.
        if (isShutdown()) {
            Logger.e(decode('\ufa83', 0, 9).intern(), decode('\0', 50, 48).intern());
            ThreadHelper.runOnMainThread(new ShutdownRunnable(this, false));
            return;
        }

        if (isInitialized()) {
            Logger.d(decode('\ufa83', 0, 9).intern(), decode('\u09f5', 98, 39).intern());
            ThreadHelper.runOnMainThread(new ShutdownRunnable(this, false));
            return;
        }

        // Rejects only an explicitly set but empty user ID; a missing one is allowed through
        // hasPrivateUserId.
        if (TextUtils.isEmpty(userId) && !hasPrivateUserId) {
            Logger.e(decode('\ufa83', 0, 9).intern(), decode('\uc371', 137, 51).intern());
            ThreadHelper.runOnMainThread(new ShutdownRunnable(this, false));
            return;
        }

        if (TextUtils.isEmpty(appKey)) {
            Logger.e(decode('\ufa83', 0, 9).intern(), decode('\uefbe', 188, 49).intern());
            ThreadHelper.runOnMainThread(new ShutdownRunnable(this, false));
            return;
        }

        // Marked before the helpers are registered and the background task is posted, so a later
        // initializeWithConfig call sees the start and backs off.
        setInitStarted(true);
        ActivityTracker.getInstance().register(app, activity);
        FrameTicker.getInstance().register();
        OverlayManager.getInstance().install();

        // All config values are handed to the background task; the caller returns before that work
        // runs, so isInitialized can still be false right after initialize.
        ThreadHelper.postToBackground(new InitRunnable(
            this,
            userId,
            logLevel,
            appKey,
            app,
            testMode,
            activity,
            collectAdvertisingId,
            validateVersions,
            sendAttributionData,
            hasPrivateUserId,
            loadConnectorsAfterConfig
        ));
    }

    /**
     * The getter is synchronized, but the returned FlagState is shared, and callers change it
     * outside this lock.
     */
    final synchronized FlagState getUserAccount() {
        return userAccount;
    }

    /**
     * Shutdown the Traceback SDK.
     *
     * You cannot restart the Traceback SDK after shutting
     * down unless you restart the app as well.
     *
     * An unsynchronized shutdown doesn't track an event through the user session.
     */
    @Override
    public synchronized void shutdown() {
        // Passes false, so the shutdown event is tracked before the subsystems stop.
        doShutdown(false);
    }

    @Override
    public void setUserConsent(boolean consent) {
        // Updates the user account's flag, which is separate from the consentGiven field that
        // setConsentGiven writes.
        getUserAccount().setEnabled(consent);
    }

    @Override
    public void getGAIDWithFallbackAsync(Context ctx, UidReadyCallback listener) {
        // Starts a new raw thread on every call; GaidRunnable gets the callback, so the result
        // arrives off the calling thread.
        new Thread(new GaidRunnable(ctx, listener)).start();
    }

    /**
     * Synchronized on the instance, the same lock as isShutdown and isInitialized, so other
     * threads wait for the whole teardown before they read either flag.
     */
    final synchronized void doShutdown(boolean unsynchronized) {
        try {
            if (isShutdown()) {
                Logger.e(decode('\ufa83', 0, 9).intern(), decode('\0', 237, 37).intern());
                return;
            }

            // Shutdown before initialization completes is refused; the steps below assume that
            // adsManager, cachedRequester and userSession exist once initialized is true.
            if (!isInitialized()) {
                Logger.e(decode('\ufa83', 0, 9).intern(), decode('\ua51e', 274, 60).intern());
                return;
            }

            if (!unsynchronized) {
                // Tracked while the session is still running, since userSession.stop below would
                // end it.
                userSession.track(decode('\0', 334, 11).intern(), new JSONObject());
            }

            Logger.d(decode('\ufa83', 0, 9).intern(), decode('\uaff3', 345, 38).intern() + unsynchronized);

            // Set before the teardown steps, so the SDK still counts as shut down even if one of
            // the following calls throws and the catch swallows it.
            shutDown = true;
            AppState.getInstance().clear();
            BroadcastDispatcher.getInstance(context).disable();

            adsManager.shutdown();

            cachedRequester.stop();

            userSession.stop();

            // The listener is detached from both LocalEventManager and ActivityTracker, then
            // receives a final pause for the current activity, then is cleared so it is not
            // handled twice.
            if (localEventListener != null) {
                LocalEventManager.unregister(context, localEventListener);
                ActivityTracker.getInstance().removeObserver(localEventListener);
                localEventListener.handlePause(ActivityTracker.getInstance().getCurrentActivity());
                localEventListener = null;
            }
        } catch (Exception e) {
            // Any failure during teardown is logged and not rethrown, so shutdown never throws to
            // the caller.
            ErrorLogger.logInternal(decode('\ufa83', 0, 9).intern(), decode('\0', 383, 19).intern(), e, true, false, true);
        }
    }

    public final synchronized boolean isShutdown() {
        return shutDown;
    }
    // endregion

    // region User ID
    /**
     * Changes the user ID used by the Traceback SDK.
     */
    @Override
    public void changeUserId(final String newUserId) {
        try {
            if (!isValidUserId(newUserId)) {
                return;
            }

            String oldUserId = getUserAccount().getLabel();
            // The comparison uses the stored label. Example: label "a" and new ID "a" give false,
            // which skips the sync and the ad manager restart, but applyUserId still stores and
            // logs the ID.
            boolean userChanged = !newUserId.equals(oldUserId);

            boolean appInForeground = ActivityTracker.getInstance().isAppInForeground();
            // A sync is requested only when the user really changed and the app is in the
            // foreground.
            if (userChanged && appInForeground) {
                userSession.requestSync();
            }

            applyUserId(context, newUserId, userChanged, true, appInForeground);
        } catch (Exception e) {
            ErrorLogger.logInternal(decode('\ufa83', 0, 9).intern(), decode('\u188c', 402, 21).intern() + newUserId, e, true, false, true);
        }
    }

    @Override
    public void addExtraUserId(String extraUserId) {
        if (isValidUserId(extraUserId)) {
            // The key joins the current user label, a decoded separator and the extra ID, so the
            // same extra ID is remembered separately for each main user.
            final String key = getUserAccount().getLabel() + decode('\u58d0', 1502, 16).intern() + extraUserId;
            preferenceStore.fetchNonEncryptedValueAsync(key, new KeevaStore.StringCallback() {
                @Override
                public final void onValue(String value) {
                    // A stored value means this pair was already reported; only a missing value
                    // leads to sending the extra ID and then recording it.
                    if (value == null) {
                        JsonReporter.sendJson(extraUserId, userSession);
                        preferenceStore.putNonEncryptedKeyAsync(key, extraUserId);
                    }
                }
            });
        }
    }

    /**
     * The checks run in a fixed order (shut down, not initialized, empty), and the first failure
     * logs its own message and returns false.
     */
    private boolean isValidUserId(String userId) {
        if (isShutdown()) {
            Logger.e(decode('\ufa83', 0, 9).intern(), decode('\0', 423, 52).intern());
            return false;
        }

        if (!isInitialized()) {
            Logger.e(decode('\ufa83', 0, 9).intern(), decode('\0', 475, 65).intern());
            return false;
        }

        if (TextUtils.isEmpty(userId)) {
            Logger.e(decode('\ufa83', 0, 9).intern(), decode('\0', 540, 34).intern());
            return false;
        }

        return true;
    }

    /**
     * The label is replaced before the format checks, so a null or badly formed ID is still stored
     * and only logged. Example: label "a" changed to "b" with userIdChanged true starts adsManager
     * with a SendRunnable that carries the old ID "a".
     */
    final void applyUserId(final Context context, String newUserId, boolean userIdChanged, boolean reportChange, boolean appInForeground) {
        String oldUserId = getUserAccount().getLabel();
        getUserAccount().setLabel(newUserId);

        if (newUserId == null) {
            Logger.e(decode('\ufa83', 0, 9).intern(), decode('\0', 574, 93).intern());
        } else if (newUserId.equals(decode('\0', 667, 17).intern())) {
            Logger.e(decode('\ufa83', 0, 9).intern(), decode('\uda0a', 684, 40).intern() + newUserId
                    + decode('\0', 724, 77).intern());
        } else if (newUserId.matches(decode('\u5bd0', 801, 17).intern())) {
            Logger.i(decode('\ufa83', 0, 9).intern(), decode('\0', 961, 24).intern() + newUserId);
        } else {
            Logger.e(decode('\ufa83', 0, 9).intern(), decode('\0', 818, 15).intern() + newUserId
                    + decode('\0', 833, 128).intern());
        }

        // AppState is set up again after every apply, even when the ID did not change.
        AppState.getInstance().setup(context, getUserAccount());

        if (userIdChanged) {
            adsManager.start(context, new SendRunnable(this, reportChange, oldUserId, appInForeground));
        }
    }
    // endregion

    // region Consent

    /**
     * Stores whether the user gave consent to start tracking their behaviour on
     * this device.
     */
    public final synchronized void setConsentGiven(boolean consentGiven) {
        // Consent is accepted only between a completed initialization and shutdown; other calls
        // are logged and dropped.
        if (isShutdown()) {
            Logger.e(decode('\ufa83', 0, 9).intern(), decode('\u9dec', 1104, 60).intern());
            return;
        }

        if (!isInitialized()) {
            Logger.e(decode('\ufa83', 0, 9).intern(), decode('\0', 1164, 48).intern());
            return;
        }

        this.consentGiven = consentGiven;
    }

    public final synchronized boolean isConsentGiven() {
        return consentGiven;
    }

    final synchronized void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public final synchronized DralatecLogLevel getLogLevel() {
        return logLevel;
    }

    synchronized void setLogLevel(DralatecLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    final synchronized boolean isTestMode() {
        return testMode;
    }

    public final synchronized boolean isEnabled() {
        return enabled;
    }

    public final synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    // endregion

    public final synchronized AdManager2 getAdsManager() {
        return adsManager;
    }

    private synchronized boolean isInitialized() {
        return initialized;
    }

    final synchronized void markInitialized() {
        initialized = true;
    }

    private synchronized boolean isInitStarted() {
        return initStarted;
    }

    private synchronized void setInitStarted(boolean initStarted) {
        this.initStarted = initStarted;
    }


    // region Connectors
    @Override
    public void setAdListener(AdListener listener) {
        // Refused only after shutdown; before initialization the listener is kept and applied to
        // adsManager once it exists.
        if (isShutdown()) {
            Logger.e(decode('\ufa83', 0, 9).intern(), decode('\0', 1249, 53).intern());
            return;
        }

        adListener = listener;
        if (adsManager != null) {
            adsManager.getAdEventSender().setListener(listener);
        }
    }

    @Override
    public void overrideCountryCode(String value) {
        // Writes the account's description with no init or shutdown guard.
        getUserAccount().setDescription(value);
    }

    // endregion

    // region In-app purchase TRACK
    @Override
    public synchronized void addTags(final List<String> tags) {
        // Tags are dropped with an error log both before initialization and after shutdown, and a
        // null list is dropped with its own log.
        if (isShutdown() || !isInitialized()) {
            Logger.e(decode('\ufa83', 0, 9).intern(), decode('\u1cd7', 1302, 46).intern());
            return;
        }
        if (tags == null) {
            Logger.e(decode('\ufa83', 0, 9).intern(), decode('\0', 1348, 19).intern());
            return;
        }
        ListReporter.sendEach(tags, userSession);
    }

    @Override
    public synchronized void removeTags(final List<String> tags) {
        if (isShutdown() || !isInitialized()) {
            Logger.e(decode('\ufa83', 0, 9).intern(), decode('\0', 1367, 49).intern());
            return;
        }
        if (tags == null) {
            Logger.e(decode('\ufa83', 0, 9).intern(), decode('\0', 1416, 22).intern());
            return;
        }
        ListReporter.sendList(tags, userSession);
    }

    @Override
    public void onInAppPurchaseCompleted(String sku, double amount, String currencyCode) {
        // Purchases outside the initialized and running window are logged and not queued.
        if (!isShutdown() && isInitialized()) {
            JsonReporter2.logEvent(sku, amount, currencyCode, userSession);
        } else {
            Logger.e(decode('\ufa83', 0, 9).intern(), decode('\0', 1438, 64).intern());
        }
    }
    // endregion

    // region Cross-promotion CALLBACK
    @Override
    public void onCrossPromotionAdDisplayed(Object ad, Advertising.AdType adType, String value) {
        // The handler is null until context is set, and in that case the callback is silently
        // dropped.
        AdEventReporter reporter = getCrossPromotionHandler();
        if (reporter != null) {
            reporter.reportLoaded(ad, adType, value);
        }
    }

    @Override
    public void onCrossPromotionAdClicked(Object ad, Advertising.AdType adType, String value) {
        AdEventReporter reporter = getCrossPromotionHandler();
        if (reporter != null) {
            reporter.reportClosed(ad, adType, value);
        }
    }

    @Override
    public void onCrossPromotionAdClosed(Object ad, Advertising.AdType adType, String value) {
        AdEventReporter reporter = getCrossPromotionHandler();
        if (reporter != null) {
            reporter.reportFailed(ad, adType, value);
        }
    }

    /**
     * Created at most once, and only after context is set; it relies on adsManager being non-null
     * by then.
     */
    private synchronized AdEventReporter getCrossPromotionHandler() {
        if (crossPromotionHandler != null) {
            return crossPromotionHandler;
        }

        if (context != null) {
            crossPromotionHandler = new AdEventReporter(adsManager.getAdEventSender());
        }
        return crossPromotionHandler;
    }

    /**
     * Writes to userIdStore without any init or shutdown check.
     */
    public final void recordUserId(String userId) {
        userIdStore.setPrefix(userId);
    }

    public final void removeUserId(String userId) {
        userIdStore.setValue(userId);
    }
    // endregion

    @Override
    public void setConnectorStatusListener(ConnectorStatusListener listener) {
        // Same pattern as setAdListener: the listener is stored, and it is forwarded only if
        // adsManager already exists.
        connectorStatusListener = listener;
        if (adsManager != null) {
            adsManager.setConnectorStatusListener(listener);
        }
    }

    @Override
    public void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }

    // region Ad Events
    @Override
    public void onAdDisplayed(String adId, Advertising.AdType adType, final JSONObject data) {
        // Every ad callback passes through isValidAd first, which ensures initialization and so a
        // non-null adsManager for getAdsEventHandler.
        if (isValidAd(adId, adType)) {
            getAdsEventHandler().reportStart(adId, adType, data);
        }
    }

    @Override
    public void onAdClicked(String adId, Advertising.AdType adType, final JSONObject data) {
        if (isValidAd(adId, adType)) {
            getAdsEventHandler().reportStop(adId, adType, data);
        }
    }

    @Override
    public void onVideoCompleted(String adId, Advertising.AdType adType, final JSONObject data) {
        if (!isValidAd(adId, adType)) {
            return;
        }

        getAdsEventHandler().reportEvent(adId, adType, data);
    }

    @Override
    public void onAdClosed(String adId, Advertising.AdType adType, final JSONObject data) {
        if (isValidAd(adId, adType)) {
            getAdsEventHandler().reportError(adId, adType, data);
        }
    }

    /**
     * Unlike getCrossPromotionHandler it does not check context; it depends on callers having
     * passed isValidAd.
     */
    private synchronized AdEventReporter2 getAdsEventHandler() {
        if (adsEventHandler != null) {
            return adsEventHandler;
        }

        adsEventHandler = new AdEventReporter2(adsManager.getAdEventSender());
        return adsEventHandler;
    }

    /**
     * Shutdown logs an error, while the other failures log at debug level. Example: a non-empty
     * adId with AdType.UNKNOWN returns false and logs the type.
     */
    private boolean isValidAd(String adId, Advertising.AdType adType) {
        if (isShutdown()) {
            Logger.e(decode('\ufa83', 0, 9).intern(), decode('\uba1b', 1518, 48).intern());
            return false;
        }

        if (!isInitialized()) {
            Logger.d(decode('\ufa83', 0, 9).intern(), decode('\udd87', 1566, 35).intern());
            return false;
        }

        if (TextUtils.isEmpty(adId)) {
            Logger.d(decode('\ufa83', 0, 9).intern(), decode('\0', 1601, 34).intern());
            return false;
        }

        if (adType == null || adType == Advertising.AdType.UNKNOWN) {
            Logger.d(decode('\ufa83', 0, 9).intern(), decode('\0', 1635, 16).intern() + adType);
            return false;
        }
        return true;
    }
    // endregion

    // region Misc
    // Live events are sent when the log is enabled or the privacy state allows it
    final boolean canSendLiveEvents() {
        PrivacyState privacyState = AppState.getInstance().getPrivacyState();
        // privacyState is dereferenced without a null check, so AppState must already have one.
        return liveEventsLogEnabled || privacyState.isEnabled();
    }

    // Called once the app's SDK config listener has been told
    final void notifySdkReady() {
        Logger.d(decode('\ufa83', 0, 9).intern(), "SDK configured");
    }

    /**
     * The static helpers receive the instance explicitly instead of using getInstance.
     */
    static void postMainThreadTask(TracebackImpl impl) {
        ThreadHelper.runOnMainThread(new MainThreadTask(impl));
    }

    static void addAppStateCallback(TracebackImpl impl) {
        AppState.getInstance().addListener(new AppStateCallback(impl));
    }

    // Moves a single stored value from the preference store into a separate store
    static void migrateStoredValue(TracebackImpl impl, Context context) {
        // A missing or empty value means nothing to migrate; the value is removed from the source
        // only after it has been written to the target.
        String value = impl.preferenceStore.getValue(decode('\0', 985, 10).intern());
        if (TextUtils.isEmpty(value)) {
            return;
        }
        new KeevaStore(context, decode('\u30ec', 995, 25).intern(), decode('\0', 1020, 24).intern())
                .putValue(decode('\0', 985, 10).intern(), value);
        impl.preferenceStore.removeValue(decode('\0', 985, 10).intern());
    }

    // Moves every matching value from the preference store into a separate store
    static void migrateMatchingValues(TracebackImpl impl, Context context) {
        // An empty result returns before the target store is created; each key is copied first and
        // then removed from the source.
        Map values = impl.preferenceStore.getMatchingValues(KeyFilter.of(decode('\uaaa4', 1044, 1).intern()));
        if (values.isEmpty()) {
            return;
        }
        KeevaStore target = new KeevaStore(context, decode('\u859f', 1045, 30).intern(), decode('\ubc98', 1075, 29).intern());
        Iterator iterator = values.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            target.putValue(key, (String) values.get(key));
            impl.preferenceStore.removeValue(key);
        }
    }

    static void registerSdkReceiver(Context context) {
        // Each call registers a new receiver instance, and none is unregistered here.
        context.registerReceiver(new SdkActionReceiver(), new IntentFilter(decode('\uadf3', 1212, 37).intern()));
    }

    static void postInitResult(TracebackImpl impl, boolean success) {
        // Reuses ShutdownRunnable, passing the real success flag, where startSdk's rejections
        // always pass false.
        ThreadHelper.runOnMainThread(new ShutdownRunnable(impl, success));
    }
    // endregion

    // Decodes a string from the encoded character table
    static String decode(char key, int offset, int length) {
        // For each position i, the output char is table[offset + i] XOR (i * xorKey) XOR key, cut
        // to 16 bits. Example: at i = 0 the xorKey term is 0, so the first char is table[offset] ^
        // key. offset + length must not exceed the table length, or the read throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ key);
        }
        return new String(chars);
    }

    static void initEncodedChars() {
        try {
            // The size 1651 matches the largest slice used in this class, offset 1635 plus length
            // 16.
            char[] chars = new char[1651];
            // The char view reads two bytes per char in ByteBuffer's default big-endian order,
            // which is why the byte array is twice as long.
            ByteBuffer.wrap(new byte[2 * 1651]).asCharBuffer().get(chars, 0, 1651);
            encodedChars = chars;
            xorKey = 2953471762302239772L;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the outer throw only satisfies the compiler, and the
            // original Throwable is what propagates out of the static initializer.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, be thrown without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
