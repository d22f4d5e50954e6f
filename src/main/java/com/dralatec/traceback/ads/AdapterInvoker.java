/*
 * Declares a single dispatch call that takes a handler manager, a hook name, an argument list and
 * a result scope, and returns an object.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface AdapterInvoker {
    Object dispatch(AdHandlerManager manager, String hookName, List<Object> args, CallResult scope);
}
