package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's ads manager: owns the ad event sender and the thread its ad work runs on, and is the
 * agent through which connectors, bridges and adapters reach the SDK.
 */
public final class AdManager2 implements IAgent {
    private final Handler handler;
    private final AdEventTracker adEventSender;
    private final StoreHolder reflector = new StoreHolder();
    private final List<DralatecConnector> connectors = new ArrayList<DralatecConnector>();
    private final StatusRelay statusRelay = new StatusRelay(null);
    private final ScriptCommandDispatcher dispatcher = new ScriptCommandDispatcher();

    AdManager2(Context context, Tracker2 session) {
        HandlerThread thread = new HandlerThread("AdManager");
        thread.start();
        handler = new Handler(thread.getLooper());
        adEventSender = new AdEventTracker(context, handler, session);
    }

    @Override
    public final AdEventTracker getAdEventSender() {
        return adEventSender;
    }

    // Starts the ad work for the current user, then runs the given task on the ads thread
    public final void start(final Context context, Runnable onStarted) {
        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (connectors.isEmpty()) {
                    connectNetworks(context);
                }
            }
        });
        handler.post(onStarted);
    }

    // Creates a connector for each network whose SDK the app links: its bridge with its handlers,
    // and one page whose state the status relay reports
    private void connectNetworks(Context context) {
        for (String key : ProbeRegistry.getKeys()) {
            if (!ProbeRegistry.isDetected(key)) {
                continue;
            }
            for (NetworkProvider provider : ProbeRegistry.getAvailable(key)) {
                try {
                    // The relay's pages are read and changed on the main thread
                    ThreadHelper.runOnMainThread(new SafeRunnable() {
                        @Override
                        public final void safeRun() {
                            statusRelay.addPage(key);
                        }
                    });
                    BridgeHandler bridge = provider.createAdapter(this);
                    if (bridge == null) {
                        continue;
                    }
                    bridge.registerHandlers();
                    ServiceConfig config = new ServiceConfig(provider.getName(),
                            Collections.singletonMap(key, new PageConfig(key, provider.getName(), new JSONObject())), new CallResult(null));
                    UnityAdsConnector connector = new UnityAdsConnector(context, config, this, dispatcher, bridge);
                    statusRelay.loadPage(key, connector, false);
                    connector.setupAdapters();
                    connectors.add(connector);
                    statusRelay.setPageState(key, AdEventType.PageState.LOADED);
                } catch (Throwable e) {
                    sendErrorForIntegration(key, provider.getClass().getSimpleName(), null, e);
                    statusRelay.setPageState(key, AdEventType.PageState.FAILED);
                }
            }
        }
    }

    public final void setConnectorStatusListener(ConnectorStatusListener listener) {
        statusRelay.setListener(listener);
    }

    // Hands an event to the handlers of every connector
    public final void dispatchEvent(String event, List<Object> args) {
        for (DralatecConnector connector : connectors) {
            connector.broadcastEvent2(event, args);
        }
    }

    public final void shutdown() {
        for (DralatecConnector connector : connectors) {
            connector.shutdown();
        }
        statusRelay.shutdown();
        handler.getLooper().quitSafely();
    }

    // The ads state that is added to the user's events
    public final JSONObject buildAdsJson() {
        return new JSONObject();
    }

    public final JSONObject buildStringsJson() {
        return new JSONObject();
    }

    // region Events and errors
    @Override
    public final DralatecAdsCustomData getAdsCustomData() {
        return TracebackImpl.getInstance().adsCustomData;
    }

    @Override
    public final void sendErrorForIntegration(String tag, String recordName, String logId, Throwable error) {
        ErrorLogger.logAt(tag, recordName, logId, error);
    }

    @Override
    public final void sendErrorForIntegration(String tag, String recordName, String logId, Throwable error, JSONObject payload, boolean useEncryption) {
        ErrorLogger.logWithJson(tag, recordName, logId, error, payload, useEncryption);
    }
    // endregion

    // region Threads and frames
    @Override
    public final Handler getConnectorHandler() {
        return handler;
    }

    @Override
    public final void setupFrameListener(VoidAction action) {
        FrameTicker.getInstance().addListener(action);
    }

    @Override
    public final void removeFrameListener(VoidAction action) {
        FrameTicker.getInstance().removeListener(action);
    }

    @Override
    public final long currentTimeInMilis() {
        return UrlUtils.getCalendarMillis();
    }
    // endregion

    // region Configuration
    @Override
    public final String getWebViewJs(String cachedToken, String url, StringHandler callback) {
        return TracebackImpl.getInstance().contentLoader.load(new Ads.KeyVariantB(cachedToken, url), callback);
    }

    @Override
    public final String getConfig(String cachedToken, String url, StringHandler callback) {
        return TracebackImpl.getInstance().contentLoader.load(new Ads.KeyVariantC(cachedToken, url), callback);
    }

    @Override
    public final JSONObject getCommonConfig() {
        return AppState.getInstance().getSettings().getDefaultObject();
    }
    // endregion

    // region JSON
    @Override
    public final JSONObject copyJSONObject(JSONObject json) {
        return JsonConverter.copyWithoutMeta(json);
    }

    @Override
    public final JSONObject copyJSONObject(JSONObject json, boolean withoutMeta) {
        return JsonConverter.cloneJson(json, withoutMeta);
    }

    @Override
    public final void copyJSONEntries(JSONObject target, JSONObject source) {
        JsonConverter.merge(target, source);
    }

    @Override
    public final String getFirstKey(JSONObject json, JSONArray keys) {
        return JsonConverter.firstPresentKey(json, keys);
    }

    @Override
    public final String getFirstRegexMatch(String value, JSONArray regexes) {
        return UrlUtils.findFirstMatch(value, regexes);
    }

    @Override
    public final boolean matchesOne(String value, JSONArray regexes) {
        return JsonConverter.matchesAnyPattern(value, regexes);
    }

    @Override
    public final String getFirstQueryParam(String url, JSONArray params) {
        return UrlUtils.getFirstParam(url, params);
    }
    // endregion

    // region Android objects
    @Override
    public final Activity getCurrentActivity() {
        return ActivityTracker.getInstance().getCurrentActivity();
    }

    @Override
    public final JSONObject getLastTouch() {
        Frame2 lastTouch = OverlayManager.getInstance().getLastTouch();
        return JsonConverter.buildRecord(lastTouch.getWidth(), lastTouch.getHeight(), lastTouch.getStartTime(), lastTouch.getEndTime());
    }

    @Override
    public final boolean isViewVisible(View view) {
        return view.isShown() && reflector.getListenerInjector().isGloballyVisible(view);
    }

    @Override
    public final MediaPlayer getMediaPlayer(VideoView view) {
        return ViewHooks.getMediaPlayer(view);
    }

    // The value of the first field of the class that the filter matches, read from base (null for
    // a static field)
    @Override
    public final Object getObject(Class path, Object base, ClassMatcher filter, Object defaultValue) {
        Field field = reflector.getListenerInjector().findFieldByQuery(path, filter);
        if (field == null) {
            return defaultValue;
        }
        try {
            field.setAccessible(true);
            return field.get(base);
        } catch (IllegalAccessException e) {
            return defaultValue;
        }
    }

    @Override
    public final ClassTrace.ClassTraceBuilder createMethodDefBuilder() {
        return new ClassTrace.ClassTraceBuilder();
    }
    // endregion

    // region Reflection
    // The value of the static String field of that name, in the class or the nearest superclass
    @Override
    public final String getFirstString(Class<?> type, String name) {
        for (Class<?> owner = type; owner != null; owner = owner.getSuperclass()) {
            try {
                Field field = owner.getDeclaredField(name);
                field.setAccessible(true);
                return (String) field.get(null);
            } catch (Exception e) {
                // not in this class: try its superclass
            }
        }
        return null;
    }

    @Override
    public final Field getFirstFieldOfType(Class<?> owner, Class<?> fieldType) {
        return getFirstFieldOfType(owner, fieldType, 0, 0);
    }

    @Override
    public final Field getFirstFieldOfType(Class<?> owner, Class<?> fieldType, int requiredModifiers, int excludedModifiers) {
        for (Field field : owner.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (field.getType() == fieldType && (modifiers & requiredModifiers) == requiredModifiers
                    && (modifiers & excludedModifiers) == 0) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }
    // endregion
}
