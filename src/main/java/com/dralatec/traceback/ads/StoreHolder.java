package com.dralatec.traceback.ads;

public final class StoreHolder {
    private ListenerInjector first = new ListenerInjector();
    private ObjectFinder second = new ObjectFinder();

    public final ListenerInjector getFirst() {
        return first;
    }

    public final ObjectFinder getSecond() {
        return second;
    }
}
