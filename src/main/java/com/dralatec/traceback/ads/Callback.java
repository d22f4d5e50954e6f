package com.dralatec.traceback.ads;

/**
 * A single abstract method, so a lambda or method reference can serve as an implementation.
 */
public interface Callback {

    /**
     * Implement to declare the actions that should take place when this callback is invoked.
     */
    public void run();
}
