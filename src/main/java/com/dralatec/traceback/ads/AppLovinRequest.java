package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridge of the AppLovin SDK. This code holds none of its handlers or classes, so it
 * registers only the ones every bridge has.
 */
public final class AppLovinRequest extends HandlerlessBridge {

    public AppLovinRequest(String name, IAgent agent) {
        super(name, agent);
    }
}
