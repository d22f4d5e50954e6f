package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The result of a script's run that its functions write to: the variables of a block, over those
 * of the blocks around it. A block ({@link Action}) runs in a child of its caller's result; a named
 * call ({@link RemoteCall}) runs with its parameters in a child of the root.
 */
public class CallResult {
    private Map<String, Object> values;
    private CallResult parent;

    public CallResult(CallResult parent) {
        this(new HashMap<String, Object>(), parent);
    }

    public CallResult(Map<String, Object> values, CallResult parent) {
        this.values = values != null ? values : new HashMap<String, Object>();
        this.parent = parent;
    }

    // The outermost result: the variables every call of the script shares.
    public final CallResult getRoot() {
        CallResult result = this;
        while (result.parent != null) {
            result = result.parent;
        }
        return result;
    }

    // The value of the variable in the nearest result that has it, or null.
    public final Object lookup(String name) {
        CallResult result = this;
        while (result != null) {
            if (result.values.containsKey(name)) {
                return result.values.get(name);
            }
            result = result.parent;
        }
        return null;
    }

    // Sets the variable where it already is; a new variable goes into this result.
    public final void put(String name, Object value) {
        CallResult result = this;
        while (result != null) {
            if (result.values.containsKey(name)) {
                result.values.put(name, value);
                return;
            }
            result = result.parent;
        }
        values.put(name, value);
    }
}
