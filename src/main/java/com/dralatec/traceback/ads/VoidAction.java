/*
 * Callback with no argument and no result, run only for its effect.
 */
package com.dralatec.traceback.ads;

public interface VoidAction {

    void execute();
}
