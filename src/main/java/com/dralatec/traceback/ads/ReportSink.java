package com.dralatec.traceback.ads;

import java.util.List;

public interface ReportSink {
    void flush();

    void shutdown();

    String getUrl();

    String getHost();

    String getVersion();

    String getAppId();

    String getUserId();

    String getDeviceId();

    String getSessionId();

    void sendBatch(String eventString, List<Object> finalEvents);

}
