/*
 * Creates one ListenerInjector and one ObjectFinder along with the holder and returns those same
 * instances from its getters, so callers that share a holder share them.
 */
package com.dralatec.traceback.ads;

public final class StoreHolder {
    private ListenerInjector listenerInjector = new ListenerInjector();
    private ObjectFinder objectFinder = new ObjectFinder();

    public final ListenerInjector getListenerInjector() {
        return listenerInjector;
    }

    public final ObjectFinder getObjectFinder() {
        return objectFinder;
    }
}
