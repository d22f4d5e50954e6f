/*
 * Exposes the listener that an object wraps, typed by T.
 */
package com.dralatec.traceback.ads;

public interface ListenerHolder<T> {
    T getListener();
}
