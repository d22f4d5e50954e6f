/*
 * Defines one callback that receives a named event together with its list of arguments.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface EventListener2 {
    void broadcastEvent(String event, List<Object> args);
}
