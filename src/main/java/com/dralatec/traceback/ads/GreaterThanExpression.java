/*
 * Implements greater-than: a comparison of zero or less yields false. getOperator interns text
 * decoded from a fixed string by a positional XOR. The compare, operator and decode methods each
 * update the shared static counters modulo 128.
 */
package com.dralatec.traceback.ads;

public final class GreaterThanExpression extends RelationalExpression {
    /**
     * This is decode's XOR key. Only its low 16 bits affect the result, because each XOR is cast
     * to char.
     */
    private static long xorKey = 6900915177204009378L;
    // Opaque control-flow counters
    private static int flowState = 0;
    private static int flowStep = 1;

    public GreaterThanExpression(Node left, Node right, NamedIndex token) {
        super(left, right, token);
    }

    @Override
    final boolean isMatchingCompare(int comparison) {
        flowState = (flowStep + 119) % 128;
        notGreater: {
            if (flowState % 2 == 0) {
                // Non-positive results, meaning an equal or smaller left operand, leave the
                // labelled block and reach the false returns below.
                if (comparison <= 0) {
                    break notGreater;
                }
            } else {
                int quotient = 66 / 0;
                if (comparison <= 0) {
                    break notGreater;
                }
            }
            flowStep = (flowState + 33) % 128;
            return flowStep % 2 != 0;
        }

        flowState = (flowStep + 53) % 128;
        if (flowState % 2 != 0) {
            ((GreaterThanExpression) null).superHashCode();
            return false;
        }
        return false;
    }

    @Override
    public final String getOperator() {
        flowStep = (flowState + 53) % 128;
        String operator = decode("\u683b\ua1a7").intern();
        flowState = (flowStep + 61) % 128;
        if (flowState % 2 != 0) {
            int quotient = 48 / 0;
            return operator;
        }
        return operator;
    }

    // Decodes an obfuscated string literal
    private static String decode(String encoded) {
        char[] chars = null;
        flowStep = (flowState + 29) % 128;
        if (encoded != null) {
            flowState = (flowStep + 27) % 128;
            if (flowState % 2 != 0) {
                chars = encoded.toCharArray();
                int quotient = 45 / 0;
            } else {
                chars = encoded.toCharArray();
            }
        }

        // The first character is a seed and produces no output, so the output is one character
        // shorter than the input.
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        for (int index = 1; index < chars.length; index++) {
            // Multiplication binds tighter than XOR, so this is char ^ (index * seed) ^ xorKey
            // computed as a long. The char cast then keeps the low 16 bits.
            result[index - 1] = (char) (chars[index] ^ index * seed ^ xorKey);
        }

        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
