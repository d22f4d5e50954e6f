/*
 * Contract with setup and shutdown methods, string getters for identifiers and keys, and
 * broadcastEvent2, which takes an event string and a list.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface ReportSink {
    void setupAdapters();

    void shutdown();

    String getAdapterId();

    String getPublisherKey();

    String getAdapterVersion();

    String getAppId();

    String getAdapterKey();

    String getAdUnitId();

    String getApiKey();

    void broadcastEvent2(String eventString, List<Object> finalEvents);

}
