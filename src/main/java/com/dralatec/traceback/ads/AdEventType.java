package com.dralatec.traceback.ads;

import com.dralatec.traceback.DralatecConnector;

/**
 * One page of a {@link StatusRelay}: the state of a connector's load of it, with the times of its
 * request, response and finish. Each change of state is told to the relay as a status, with the
 * page's name as the callback id.
 */
final class AdEventType {
    enum PageState {
        IDLE,
        LOADING,
        LOADED,
        FAILED
    }

    enum LoadMode {
        NONE
    }

    private final String name;
    private final StatusRelay relay;
    private DralatecConnector connector;
    private boolean flagged;
    private LoadMode loadMode = LoadMode.NONE;
    private PageState state = PageState.IDLE;
    private long requestTime;
    private long responseTime;
    private long finishTime;

    AdEventType(String name, StatusRelay relay) {
        this.name = name;
        this.relay = relay;
    }

    // region Load
    // Starts a load of the page by the connector. A flagged load's response time is not reported.
    final void load(DralatecConnector connector, boolean flagged) {
        this.connector = connector;
        this.flagged = flagged;
        requestTime = UrlUtils.getCalendarMillis();
        responseTime = 0L;
        finishTime = 0L;
        setState(PageState.LOADING);
    }

    // A page is loaded or failed when its response came, and finished when it is idle again after it
    final void setState(PageState state) {
        this.state = state;
        if (state == PageState.LOADED || state == PageState.FAILED) {
            responseTime = UrlUtils.getCalendarMillis();
        } else if (state == PageState.IDLE && responseTime > 0L) {
            finishTime = UrlUtils.getCalendarMillis();
        }
        relay.onStatusReceived(state.name(), getData(), name);
    }

    final void setLoadMode(LoadMode loadMode) {
        this.loadMode = loadMode;
    }

    // Busy while a load waits for its response
    final boolean isBusy() {
        return state == PageState.LOADING;
    }
    // endregion

    // region Fields of the report
    final String getName() {
        return name;
    }

    final PageState getState() {
        return state;
    }

    final LoadMode getLoadMode() {
        return loadMode;
    }

    final String getValue() {
        return loadMode.name();
    }

    final boolean isFlagged() {
        return flagged;
    }

    // The connector's name, none before a load
    final String getLabel() {
        return connector != null ? connector.getConnectorName() : null;
    }

    // The connector's version, none before a load
    final String getDetail() {
        return connector != null ? connector.getConnectorVersion() : null;
    }

    // The connector's integration, none before a load
    final String getInfo() {
        return connector != null ? connector.getIntegrationName() : null;
    }

    // No reason of a failure is handed to a page
    final String getReason() {
        return null;
    }

    // The connector's remote config, none before a load
    final String getData() {
        return connector != null ? connector.getRemoteConfig().toString() : null;
    }

    final long getRequestTime() {
        return requestTime;
    }

    final long getResponseTime() {
        return responseTime;
    }

    final long getFinishTime() {
        return finishTime;
    }
    // endregion
}
