package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * The scripts' built-in functions: the static methods of the helper classes below, found by their
 * names, that take the running handler and/or the call's arguments.
 */
final class ScriptCommandDispatcher {
    private static final Class[] HELPERS = {ContextHelper.class, ErrorReportFunction.class, VisibilityValidator.class, MethodDefHelper.class};

    final ScriptCommandDispatcher getFunctionRegistry() {
        return this;
    }

    final Command find(String name) {
        for (Class helper : HELPERS) {
            for (Method method : helper.getMethods()) {
                if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers())) {
                    return new Command(name, method);
                }
            }
        }
        return new Command(name, null);
    }

    static final class Command {
        private String name;
        private Method method;

        Command(String name, Method method) {
            this.name = name;
            this.method = method;
        }

        final Outcome call(CallResult result, AdHandlerManager scope, List<Object> args) {
            if (method == null) {
                TraceLogger.logError(scope.getLogTag(), "Unknown function " + name, null);
                return new Outcome(null);
            }
            Class[] types = method.getParameterTypes();
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                values[i] = types[i] == AdHandlerManager.class ? scope : args;
            }
            try {
                return new Outcome(method.invoke(null, values));
            } catch (Exception e) {
                TraceLogger.logError(scope.getLogTag(), "Failed function " + name, e);
                return new Outcome(null);
            }
        }
    }
}
