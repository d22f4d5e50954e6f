package com.dralatec.traceback;

/**
 * Told when a connector reports its status.
 */
public interface ConnectorStatusListener {
    void onStatusReceived(String status, String data, String callbackId);
}
