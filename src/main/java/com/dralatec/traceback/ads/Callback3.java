package com.dralatec.traceback.ads;

/**
 * Told by the {@link NetworkReceiver} when the device is connected again.
 */
public interface Callback3 {
    void onConnected();
}
