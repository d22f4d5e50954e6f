package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.SafeRunnable;

/**
 * The SDK's start in the background: sets up its parts in the order they need each other, then
 * tells the app's init listener how the start ended.
 */
final class InitRunnable extends SafeRunnable {
    // Name of the SDK's preference store
    private static final String PREFERENCES = "traceback";

    private final TracebackImpl core;
    private final String userId;
    private final DralatecLogLevel logLevel;
    private final String appKey;
    private final Application app;
    private final boolean testMode;
    private final boolean collectAdvertisingId;
    private final boolean sendAttributionData;
    private final boolean hasPrivateUserId;

    InitRunnable(TracebackImpl core, String userId, DralatecLogLevel logLevel, String appKey, Application app,
                 boolean testMode, Activity activity, boolean collectAdvertisingId, boolean validateVersions,
                 boolean sendAttributionData, boolean hasPrivateUserId, boolean loadConnectorsAfterConfig) {
        this.core = core;
        this.userId = userId;
        this.logLevel = logLevel;
        this.appKey = appKey;
        this.app = app;
        this.testMode = testMode;
        this.collectAdvertisingId = collectAdvertisingId;
        this.sendAttributionData = sendAttributionData;
        this.hasPrivateUserId = hasPrivateUserId;
    }

    @Override
    public final void safeRun() {
        Context context = app.getApplicationContext();
        core.context = context;
        core.setTestMode(testMode);
        core.setLogLevel(logLevel);
        DeviceInfo.initFromApplication(app);

        core.preferenceStore = new KeevaStore(context, PREFERENCES, appKey);
        TracebackImpl.migrateStoredValue(core, context);
        TracebackImpl.migrateMatchingValues(core, context);

        core.cachedRequester = new CachedRequester(context);
        core.contentLoader = new ContentLoader(context, core.cachedRequester, appKey);
        core.userSession = new Tracker2(context, appKey, core.getUserAccount(), core.preferenceStore, core.cachedRequester, core.userIdStore);
        core.adsManager = new AdManager2(context, core.userSession);
        core.adsManager.getAdEventSender().setListener(core.adListener);
        core.adsManager.setConnectorStatusListener(core.connectorStatusListener);
        core.attributionTracker = new AttributionTracker2.KnownSdkTracker(context, core.userSession);
        if (sendAttributionData) {
            core.attributionTracker.startTracking(context);
        }

        TracebackImpl.registerSdkReceiver(context);
        TracebackImpl.addAppStateCallback(core);
        core.markInitialized();

        String id = hasPrivateUserId ? privateUserId(context) : userId;
        core.applyUserId(context, id, true, false, ActivityTracker.getInstance().isAppInForeground());

        TracebackImpl.postMainThreadTask(core);
        TracebackImpl.postInitResult(core, true);
    }

    @Override
    public final void onThrowableCaught(Throwable throwable) {
        TracebackImpl.postInitResult(core, false);
        super.onThrowableCaught(throwable);
    }

    // The id the SDK gives a user the app names none for
    private String privateUserId(Context context) {
        return collectAdvertisingId ? DeviceInfo.getDeviceId(context) : DeviceInfo.getAndroidId(context);
    }
}
