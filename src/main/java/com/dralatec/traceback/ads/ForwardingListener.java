/*
 * Stores the wrapped listener passed at construction and returns it from getListener; it may be
 * null.
 */
package com.dralatec.traceback.ads;

public class ForwardingListener<T> implements ListenerHolder<T> {
    private T listener;

    public ForwardingListener(T listener) {
        this.listener = listener;
    }

    @Override
    public final T getListener() {
        return this.listener;
    }
}
