package com.dralatec.traceback;

import java.util.List;

/**
 * Ad handler registered on a {@link DralatecConnector}.
 */
public interface ConnectorAdListener {
    void broadcastEvent(String eventName, List<Object> args);

    void unregisterFromAllEvents();

    void onShutdown();

    void onWebViewJsUpdated();
}
