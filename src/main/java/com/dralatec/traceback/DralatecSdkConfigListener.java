package com.dralatec.traceback;

/**
 * Told when the SDK has received its configuration.
 */
public interface DralatecSdkConfigListener {
    void onSdkConfigured();
}
