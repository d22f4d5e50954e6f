/*
 * A single entry point that runs a named operation with its arguments, a session and a result
 * holder.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface Invocable {
    Object invoke2(String name, List<Object> args, AdSession2 session, CallResult result);
}
