/*
 * Two-method contract for a component that can be started and stopped.
 */
package com.dralatec.traceback.ads;

public interface Lifecycle {
    void start();

    void stop();
}
