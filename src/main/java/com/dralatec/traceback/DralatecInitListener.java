package com.dralatec.traceback;

/**
 * Listener the app passes through {@link DralatecConfig.Builder#setInitListener}.
 */
public interface DralatecInitListener {
    void onInitFinished(boolean success);
}
