package com.dralatec.traceback.ads;

/**
 * Marks the listener proxies whose callbacks a bridge dispatches into a session.
 */
public interface CallbackMarker {
}
