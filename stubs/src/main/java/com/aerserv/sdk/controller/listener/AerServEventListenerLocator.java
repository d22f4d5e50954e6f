// Stand-in for AerServ's AerServEventListenerLocator: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk.controller.listener;

import com.aerserv.sdk.AerServEventListener;

import java.util.HashMap;
import java.util.Map;

public class AerServEventListenerLocator {
    private static final Map<String, AerServEventListener> listeners = new HashMap<String, AerServEventListener>();

    public static synchronized void register(String key, AerServEventListener listener) {
        listeners.put(key, listener);
    }
}
