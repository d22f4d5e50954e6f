package com.dralatec.traceback.ads;

/**
 * A listener of the window views that {@link TrackerRegistry} sees attached and detached.
 */
public interface Trackable extends ViewAttachListener {
}
