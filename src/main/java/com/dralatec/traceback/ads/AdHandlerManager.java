package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.DralatecConnector;

import java.util.List;

/**
 * A connector's handler for one page of its service config: the scope the page's scripts run in
 * ({@link Node#evaluate}: their named calls, settings, built-in functions and shared variables) and
 * the ad session ({@link EventRelay}) that the bridge's events reach. An event runs the calls that
 * the page's event configs name for it.
 */
public final class AdHandlerManager extends AbstractAdsHandler implements ConnectorAdListener {
    private ScriptCommandDispatcher dispatcher;
    private Scope page;
    private CallResult settings;
    private CallResult variables;
    private EventRelay session;

    AdHandlerManager(DralatecConnector connector, ScriptCommandDispatcher dispatcher, BridgeHandler bridge, Scope page, CallResult settings) {
        super(connector);
        this.dispatcher = dispatcher;
        this.page = page;
        this.settings = settings;
        this.variables = new CallResult(null);
        this.variables.put(bridge.getName2(), bridge);
        this.session = new EventRelay(this);
    }

    // The page's work starts with the events it listens to; its fields are set after this runs.
    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
        unregisterFromAllEvents();
    }

    public final String getLogTag() {
        return getConnector().getIntegrationName();
    }

    public final String getIntegrationId() {
        return getConnector().getAdapterId();
    }

    public final RemoteCall getAdUnit(String name) {
        return page.findRecord(name);
    }

    public final CallResult getSettingsProvider() {
        return settings;
    }

    public final ScriptCommandDispatcher getAdsProvider() {
        return dispatcher;
    }

    public final AdSession2 getAdListenerHolder() {
        return session;
    }

    // Runs the calls the page names for the event on the connector thread. Which calls run at once on
    // the caller's thread (sync) or after the main thread (mainThread) is in the event configs'
    // hidden keys, so none do.
    final void dispatchEvent(String event, boolean sync, boolean mainThread, List<Object> args) {
        for (EventConfig config : page.collectItems()) {
            if (!sync && !mainThread && config.getName().equals(event)) {
                RemoteCall call = getAdUnit(config.getTarget());
                if (call == null) {
                    TraceLogger.logError(getLogTag(), "No call " + config.getTarget() + " for " + event, null);
                } else {
                    call.invoke(variables, this, args);
                }
            }
        }
    }

    @Override
    public final void broadcastEvent(String eventName, List<Object> args) {
        session.broadcastEvent(eventName, args);
    }

    @Override
    public final void onShutdown() {
        stop();
    }

    @Override
    public final void onWebViewJsUpdated() {
    }

    static void access$8300(AdHandlerManager manager, String event, boolean sync, boolean mainThread, List<Object> args) {
        manager.dispatchEvent(event, sync, mainThread, args);
    }

    static CallResult access$8600(AdHandlerManager manager) {
        return manager.variables;
    }

    // Whether the activity is one of those watched by class name (all when none are named).
    static boolean access$12600(Activity activity, List watched) {
        return watched == null || watched.isEmpty() || watched.contains(activity.getClass().getName());
    }
}
