/*
 * Represents a call of a named function on a receiver expression. evaluate computes the arguments
 * first, then picks one route. A receiver that is a VariableReference with one fixed name sends
 * the call to the function registry. Otherwise the receiver is resolved and called as an
 * Invocable, then as an AdapterInvoker, and finally by reflection. Reflection uses explicit
 * argument types when they were given and the runtime argument values when they were not. describe
 * and toString render the call as text, and equality covers the receiver, the types and the
 * inherited name and arguments.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FunctionCallExpression extends FunctionCall {
    public FunctionCallExpression(Node receiver, String function,
                                  List<Node> argumentTypes,
                                  List<Node> arguments,
                                  NamedIndex position) {
        // The superclass keeps the function name and argument nodes that getName, evaluateArgs and
        // getArgs later read back.
        super(function, arguments, position);

        this.receiver = receiver;
        // argumentTypes stays null when no list is passed, and that null both selects value-based
        // reflection and blanks the suffix; an empty list instead yields a zero-length array and
        // an empty type list.
        if (argumentTypes != null) {
            this.argumentTypes = new Node[argumentTypes.size()];
            argumentTypes.toArray(this.argumentTypes);
        }
    }

    @Override
    public final Outcome evaluate(CallResult result, AdHandlerManager scope) {
        // Arguments are evaluated before the receiver is even examined, so their side effects
        // happen on every route, including ones that fail later.
        List<Object> args = evaluateArgs(result, scope);
        // On this route the receiver is never resolved; setFlag(false) is applied to the registry
        // function's Outcome before it is returned.
        if (receiver instanceof VariableReference
                && ((VariableReference) receiver).getName().equals(decodeText(-175343079, (byte) 0, 1242284085, (short) 48, -22).intern())) {
            return scope.getAdsProvider().getFunctionRegistry()
                    .find(getName())
                    .call(result, scope, args)
                    .setFlag(false);
        }
        Object instance = receiver.resolve(result, scope).getValue();

        // The checks run in a fixed order, so an object that is both Invocable and AdapterInvoker
        // is always called through invoke2.
        if (instance instanceof Invocable) {
            Invocable invocable = (Invocable) instance;
            return new Outcome(invocable.invoke2(getName(), args, scope.getAdListenerHolder(), result));
        }

        if (instance instanceof AdapterInvoker) {
            AdapterInvoker invoker = (AdapterInvoker) instance;
            String name = getName();
            scope.getAdListenerHolder();
            return new Outcome(invoker.dispatch(scope, name, args, result));
        }

        try {
            Method method;
            if (argumentTypes != null) {

                ArrayList<Class> types = new ArrayList<Class>();
                // Every type node must resolve to a Class; any other value raises
                // ClassCastException, which the generic catch wraps in a RuntimeException.
                for (Node typeExpr : argumentTypes) {
                    types.add((Class) typeExpr.resolve(result, scope).getValue());
                }

                method = ReflectionHelper.getMethod2(instance, getName(), types);
            } else {
                method = ReflectionHelper.findMethod(instance, getName(), args);
            }

            // The missing-method message is logged first, and the NoSuchMethodException thrown
            // here is then caught by the generic catch below and wrapped.
            if (method == null) {
                String msg = decodeText(-175343075, (byte) 0, 1242284047, (short) -84, -20).intern() + getName()
                        + argumentSuffix()
                        + decodeText(-175343069, (byte) 0, 1242284002, (short) -39, -7).intern() + args;
                TraceLogger.logError(scope.getLogTag(), msg, null);
                throw new NoSuchMethodException(msg);
            }
            // Arguments are passed by position; an exception thrown by the target arrives as
            // InvocationTargetException and is likewise wrapped.
            return new Outcome(method.invoke(instance, args.toArray()));
        } catch (IllegalAccessException e) {
            TraceLogger.logError(scope.getLogTag(),
                    decodeText(-175343050, (byte) 0, 1242284039, (short) -91, -4).intern()
                            + this, e);
        } catch (IllegalArgumentException e) {
            TraceLogger.logError(scope.getLogTag(),
                    decodeText(-175343050, (byte) 0, 1242284039, (short) -91, -4).intern()
                            + this, e);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return null;
    }

    @Override
    public final String toString() {
        return describe(getArgs());
    }

    @Override
    final String describe(Object[] args) {
        // The receiver is concatenated directly, so a null receiver renders as the text "null"
        // instead of failing.
        return
                receiver
                        + decodeText(-175343028, (byte) 0, 1242284016, (short) -55, -26).intern()
                        + getName()
                        + argumentSuffix()
                        + decodeText(-175343028, (byte) 0, 1242284010, (short) 54, -26).intern()
                        + concatTokens(args)
                        + decodeText(-175343028, (byte) 0, 1242284011, (short) -41, -26).intern();
    }

    private String argumentSuffix() {
        if (argumentTypes != null) {
            return decodeText(-175343028, (byte) 0, 1242284030, (short) 93, -26).intern()
                    + concatTokens(argumentTypes)
                    + decodeText(-175343028, (byte) 0, 1242284032, (short) -31, -26).intern();
        }
        return "";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The inherited name and arguments are compared before the fields declared here.
        if (!super.equals(o)) {
            return false;
        }
        FunctionCallExpression that = (FunctionCallExpression) o;
        if (receiver != null ? !receiver.equals(that.receiver)
                : that.receiver != null) {
            return false;
        }
        // Both type arrays being null counts as equal, while exactly one being null counts as
        // unequal.
        if (argumentTypes != null) {
            return Arrays.equals(argumentTypes, that.argumentTypes);
        } else if (that.argumentTypes != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // The standard 31-multiplier combination mixes in the same fields equals checks, with each
        // null contributing 0.
        result = 31 * result + (receiver != null ? receiver.hashCode() : 0);
        result = 31 * result + (argumentTypes != null ? Arrays.hashCode(argumentTypes) : 0);
        return result;
    }

    private Node receiver;
    private Node[] argumentTypes;
    private static byte[] byteTable = {-35, -59, -53, -46, 16, 73, 91, 72, 99, 108, -44, 51, 28, 56, 104, -43, 42, 48, 109, -29, 29, 32, 45, 48, 109, -45, 44, 40, 117, 23, 80, 98, 79, 106, 83, -88, 20, 84, 96, 80, 90, 109, 89, 72, 110, -96, 9, 94, 88, 91, -120, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static int base = 175343079;
    private static short[] shortTable;
    private static int offset = 27;
    private static int seed = -1242283970;

    // Decodes an obfuscated string literal from the shared table.
    private static String decodeText(int signed, byte key, int literal, short keyR, int unsigned) {
        StringBuilder text = new StringBuilder();
        // The character count is unsigned plus offset; when that sum is exactly -1 the count is
        // read from a table instead, and a count of zero or less yields an empty string.
        int count = unsigned + offset;
        boolean fromTable = count == -1;
        if (fromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[base + signed] + offset);
            } else {
                count = (short) (shortTable[base + signed] + offset);
            }
        }
        if (count > 0) {
            int pos = signed + count - 2 + base + (fromTable ? 1 : 0);
            char c = (char) (literal + seed);
            text.append(c);
            for (int i = 1; i < count; i++) {
                short delta;
                if (byteTable != null) {
                    delta = (byte) (byteTable[pos--] + keyR);
                } else {
                    delta = (short) (shortTable[pos--] + keyR);
                }
                // Each new character is the previous one plus a table-derived delta XORed with
                // key, so every character depends on all the ones before it.
                c += delta ^ key;
                text.append(c);
            }
        }
        return text.toString();
    }
}
