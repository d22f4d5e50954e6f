/*
 * Implements equality: numeric operands match only when compareTo returns 0, and non-numeric ones
 * only when both are the same reference. getOperator interns the result of one of two calls to a
 * private pairwise decoder, picked by counter parity. The decoder reads a static table and grid
 * width, and the methods rewrite the shared static counters.
 */
package com.dralatec.traceback.ads;

public final class EqualsExpression extends ComparisonExpression {
    // Opaque control-flow counters
    private static int flowState = 1;
    /**
     * Both counters are static, so every instance and call shares them. Each update is taken
     * modulo 128, so they stay in 0 to 127.
     */
    private static int flowStep = 0;
    private static char gridWidth = 1;
    private static char[] alphabet = new char[]{'='};

    public EqualsExpression(Node left, Node right, NamedIndex token) {
        super(left, right, token);
    }

    @Override
    final boolean isMatchingCompare(int comparison) {
        flowState = (flowStep + 67) % 128;
        if (comparison == 0) {
            flowStep = (flowState + 33) % 128;
            return true;
        } else {
            return false;
        }
    }

    @Override
    final boolean isEqualFallback(Object left, Object right) {
        // This compares references, not equals(): two distinct String objects holding the same
        // text return false, while the same object, or null against null, returns true.
        if (left != right) {
            flowStep = (flowState + 19) % 128;
            if (flowStep % 2 != 0) {
                ((EqualsExpression) null).superHashCode();
                return false;
            } else {
                return false;
            }
        } else {
            flowState = (flowStep + 67) % 128;
            if (flowState % 2 != 0) {
                return true;
            }
            int length = ((Object[]) null).length;
            return true;
        }
    }

    @Override
    public final String getOperator() {
        flowStep = (flowState + 75) % 128;
        // An odd flowStep gives selector 0 and the second call, and an even one gives 1 and the
        // first. The two calls differ only in shift and output length.
        int selector = flowStep % 2 != 0 ? 0 : 1;
        return (selector != 0 ? decode((byte) 105, 2, "\u00a6\u00a6") : decode((byte) 3, 3, "\u00a6\u00a6")).intern();
    }

    // Decodes an obfuscated string literal pair by pair over a character grid
    private static String decode(byte shift, int length, String encoded) {
        // Each character pair is split against width with IntMath into row and column parts.
        // Same-column and same-row pairs are remapped through IntMath.wrapIndex, and other pairs
        // swap columns before indexing table.
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] table = alphabet;
        char width = gridWidth;
        char[] result = new char[length];
        // An odd length decodes the last character alone by subtracting shift and drops length by
        // one. For length 5, index 4 is done here and the pairs cover indexes 0 to 3.
        if (length % 2 != 0) {
            --length;
            result[length] = (char) (source[length] - shift);
        }

        if (length > 1) {
            flowStep = (flowState + 63) % 128;
            for (int index = 0; index < length; index += 2) {
                char first = source[index];
                int next = index + 1;
                char second = source[next];
                // A pair of identical characters never touches the table: both are lowered by
                // shift, so two 'd' characters with shift 3 give "aa".
                if (first == second) {
                    result[index] = (char) (first - shift);
                    result[next] = (char) (second - shift);
                } else {
                    int firstRow = IntMath.divide(first, width);
                    int firstColumn = IntMath.remainder(first, width);
                    int secondRow = IntMath.divide(second, width);
                    int secondColumn = IntMath.remainder(second, width);
                    if (firstColumn == secondColumn) {
                        flowState = (flowStep + 21) % 128;
                        int shiftedFirstRow = IntMath.wrapIndex(firstRow, width);
                        int shiftedSecondRow = IntMath.wrapIndex(secondRow, width);
                        int firstIndex = IntMath.scaleAndOffset(shiftedFirstRow, firstColumn, width);
                        int secondIndex = IntMath.scaleAndOffset(shiftedSecondRow, secondColumn, width);
                        result[index] = table[firstIndex];
                        result[next] = table[secondIndex];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = IntMath.wrapIndex(firstColumn, width);
                        int shiftedSecondColumn = IntMath.wrapIndex(secondColumn, width);
                        int firstIndex = IntMath.scaleAndOffset(firstRow, shiftedFirstColumn, width);
                        int secondIndex = IntMath.scaleAndOffset(secondRow, shiftedSecondColumn, width);
                        result[index] = table[firstIndex];
                        result[next] = table[secondIndex];
                    } else {
                        int firstIndex = IntMath.scaleAndOffset(firstRow, secondColumn, width);
                        int secondIndex = IntMath.scaleAndOffset(secondRow, firstColumn, width);
                        result[index] = table[firstIndex];
                        result[next] = table[secondIndex];
                    }
                }
            }
        }

        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
