package com.dralatec.traceback.ads;

/**
 * Gives the parts of the SDK the sections of the remote settings they read.
 */
public final class ConfigManager {
    private static ConfigManager instance;

    private final ConfigReader configReader = new ConfigReader(AppState.getInstance().getSettings());

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    // The WebView settings: where a WebView keeps its clients and whether its getters can be trusted
    public final ConfigReader getConfigReader() {
        return configReader;
    }
}
