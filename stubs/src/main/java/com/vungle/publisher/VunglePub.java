// Stand-in for Vungle's VunglePub: only the members this SDK calls; no ads, no network.
package com.vungle.publisher;

public class VunglePub {
    private static final VunglePub instance = new VunglePub();

    private Listener eventListener;

    public static VunglePub getInstance() {
        return instance;
    }

    public void setEventListener(Listener listener) {
        this.eventListener = listener;
    }

    public Listener getEventListener() {
        return eventListener;
    }

    public interface Listener {
    }
}
