/*
 * Evaluates a binary node as addition or string concatenation. Both operands are resolved; if
 * either value is a String they are joined as text, otherwise their numbers are added using the
 * widest type present. sStateA and sStateB are updated mod 128, and their parity steers branches.
 * getOperator decodes a fixed string whose first char is the key.
 */
package com.dralatec.traceback.ads;

public final class NegateExpression extends OperatorExpression {
    private static int sStateA = 1;
    private static int sStateB = 0;
    private static long sKey = 6926649444674992266L;

    public NegateExpression(Node node, Node node2, NamedIndex namedIndex) {
        super(node, node2, namedIndex);
    }

    // Invoked on a null reference on purpose, so reaching such a call throws a NullPointerException.
    private int superHashCodeUnused() {
        return super.hashCode();
    }

    @Override
    public final Outcome evaluate(CallResult callResult, AdHandlerManager scope) {
        Outcome resultLeft;
        Outcome resultRight;
        boolean leftIsString;
        int n2 = sStateB + 91;
        sStateA = n2 % 128;
        if (n2 % 2 == 0) {
            // The left operand is resolved before the right, and both are resolved before any type
            // check.
            resultLeft = this.getLeft().resolve(callResult, scope);
            resultRight = this.getRight().resolve(callResult, scope);
            leftIsString = resultLeft.getValue() instanceof String;
            int n = 11 / 0;
        } else {
            resultLeft = this.getLeft().resolve(callResult, scope);
            resultRight = this.getRight().resolve(callResult, scope);
            leftIsString = resultLeft.getValue() instanceof String;
        }
        // When neither value is a String, the numeric path runs. Otherwise control falls through
        // to concatenation, where 1 and "a" give "1a" and a null value appears as "null".
        if (!leftIsString && !(resultRight.getValue() instanceof String)) {
            Number leftNumber = resultLeft.asNumber();
            Number rightNumber = resultRight.asNumber();
            // Widening examples: Integer 2 plus Long 3 gives 5L, and Integer 2 plus Double 0.5
            // gives 2.5.
            if (!(leftNumber instanceof Double) && !(rightNumber instanceof Double)) {
                if (!(leftNumber instanceof Long) && !(rightNumber instanceof Long)) {
                    // The int sum wraps, so Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
                    return new Outcome(leftNumber.intValue() + rightNumber.intValue());
                }
                Outcome sum = new Outcome(leftNumber.longValue() + rightNumber.longValue());
                int n3 = sStateB + 45;
                sStateA = n3 % 128;
                return sum;
            }
            return new Outcome(leftNumber.doubleValue() + rightNumber.doubleValue());
        }
        // At least one side is a string: concatenate both values.
        Outcome joined = new Outcome(new StringBuilder("").append(resultLeft.getValue()).append(resultRight.getValue()).toString());
        int n4 = sStateB + 115;
        sStateA = n4 % 128;
        if (n4 % 2 == 0) {
            ((NegateExpression) null).superHashCodeUnused();
        }
        return joined;
    }

    @Override
    public final String getOperator() {
        int n = sStateB + 33;
        sStateA = n % 128;
        String result = decodeString("\u6139\u1998").intern();
        n = sStateA + 3;
        sStateB = n % 128;
        if (n % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    // The first char is the key for the remaining chars.
    private static String decodeString(String string) {
        char[] chars = null;
        int n2 = sStateB + 49;
        sStateA = n2 % 128;
        if (string != null) {
            chars = string.toCharArray();
            int n3 = sStateA + 77;
            sStateB = n3 % 128;
        }
        // The input needs at least one char, the key, which is not copied into the result. The
        // result is therefore one char shorter than the input.
        char c = chars[0];
        char[] decoded = new char[chars.length - 1];
        for (int n = 1; n < chars.length; ++n) {
            // Each output char combines the input char with its position times the key and with
            // sKey, keeping the low 16 bits. Positions start at 1, so the multiplier is never
            // zero.
            decoded[n - 1] = (char) (int) (chars[n] ^ n * c ^ sKey);
        }
        return new String(decoded);
    }
}
