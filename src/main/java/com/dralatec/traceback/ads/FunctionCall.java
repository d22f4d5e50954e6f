package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A call of a named call of the scope ({@link RemoteCall}) with the values of its arguments. The
 * callee's return ends the callee only, so the outcome comes back unflagged.
 * {@link FunctionCallExpression} calls a member of a value instead.
 */
public class FunctionCall extends Node {
    private String name;
    private Node[] args;

    public FunctionCall(String name, List<Node> args, NamedIndex position) {
        super(position);
        this.name = Keys.intern(name);
        this.args = new Node[args.size()];
        args.toArray(this.args);
    }

    final String getName() {
        return name;
    }

    final Object[] getArgs() {
        return args;
    }

    final List<Object> evaluateArgs(CallResult result, AdHandlerManager scope) {
        List<Object> values = new ArrayList<Object>();
        for (Node arg : args) {
            values.add(arg.resolve(result, scope).getValue());
        }
        return values;
    }

    @Override
    public Outcome evaluate(CallResult result, AdHandlerManager scope) {
        RemoteCall call = scope.getAdUnit(name);
        if (call == null) {
            TraceLogger.logError(scope.getLogTag(), "Unknown function " + this + describeSource(), null);
            return new Outcome(null);
        }
        Outcome outcome = call.invoke(result, scope, evaluateArgs(result, scope));
        return outcome != null ? outcome.setFlag(false) : new Outcome(null);
    }

    String describe(Object[] args) {
        return name + "(" + concatTokens(args) + ")";
    }

    @Override
    public String toString() {
        return describe(args);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FunctionCall that = (FunctionCall) o;

        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        return Arrays.equals(args, that.args);
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + Arrays.hashCode(args);
        return result;
    }
}
