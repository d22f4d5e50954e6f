package com.dralatec.traceback.ads;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads an element: a key of a JSON object or a map, an index of a JSON array, a list or an array.
 * {@link ElementAssignment} writes one the same way.
 */
public final class PropertyAccess extends BinaryExpression {

    public PropertyAccess(Node container, Node index, NamedIndex position) {
        super(container, index, position);
    }

    @Override
    public final Outcome evaluate(CallResult callResult, AdHandlerManager scope) {
        Outcome index = this.getRight().resolve(callResult, scope);
        try {
            Object container = this.getLeft().resolve(callResult, scope).getValue();
            if (container instanceof JSONObject) {
                return new Outcome(((JSONObject) container).opt((String) index.getValue()));
            }
            if (container instanceof JSONArray) {
                return new Outcome(((JSONArray) container).opt(index.asNumber().intValue()));
            }
            if (container instanceof Map) {
                return new Outcome(((Map) container).get(index.getValue()));
            }
            if (container instanceof List) {
                return new Outcome(((List) container).get(index.asNumber().intValue()));
            }
            if (container.getClass().isArray()) {
                return new Outcome(Array.get(container, index.asNumber().intValue()));
            }
            TraceLogger.logError(scope.getLogTag(), "Not indexable: " + this + this.describeSource() + ": " + container, null);
        } catch (Exception exception) {
            TraceLogger.logError(scope.getLogTag(), "Failed to read " + this + this.describeSource(), exception);
        }
        return new Outcome(null);
    }
}
