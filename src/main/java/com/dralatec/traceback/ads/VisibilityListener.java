/*
 * Signals entry into and exit from a state, passing no data.
 */
package com.dralatec.traceback.ads;

public interface VisibilityListener {
    void onEnter();

    void onExit();
}
