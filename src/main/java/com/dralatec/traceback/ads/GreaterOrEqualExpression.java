/*
 * Implements greater-or-equal: isMatchingCompare accepts any comparison result of zero or more.
 * getOperator interns text decoded from a fixed pair of ints by passing them through
 * XteaCipher.xteaBlock with a cloned static key.
 */
package com.dralatec.traceback.ads;

public final class GreaterOrEqualExpression extends RelationalExpression {
    // Opaque control-flow counters
    private static int flowState = 0;
    private static int flowStep = 1;
    /**
     * decode clones this key table on every call, so whatever xteaBlock does to its key argument
     * never alters this array.
     */
    private static int[] cipherKey = new int[]{-1511232997, 1461144934, 304359868, 695632399, -778793475, 813603617, -2144443171, 2082161286, 106873666, 1831588722, -1303681386, 1055996346, 1833164212, 643640254, -2126828656, 1406589549, -1606168498, 303141960};

    public GreaterOrEqualExpression(Node left, Node right, NamedIndex token) {
        super(left, right, token);
    }

    @Override
    final boolean isMatchingCompare(int comparison) {
        flowStep = (flowState + 77) % 128;
        // Equal values give 0 and count as a match, so 5 versus 5.0 is true.
        if (comparison < 0) {
            return false;
        } else {
            flowState = (flowStep + 115) % 128;
            return true;
        }
    }

    @Override
    public final String getOperator() {
        flowState = (flowStep + 65) % 128;
        String operator = decode(new int[]{1133707815, -717639727}, 2).intern();
        flowState = (flowStep + 37) % 128;
        if (flowState % 2 == 0) {
            return operator;
        }
        int quotient = 72 / 0;
        return operator;
    }

    // Decodes an obfuscated string literal block by block
    private static String decode(int[] encoded, int length) {
        flowStep = (flowState + 57) % 128;
        char[] block = new char[4];
        // Each int holds two 16-bit chars, high half first, so two ints fill one four-char block.
        // encoded must have an even length, and only the first length chars are returned; for
        // example, two ints give four chars, trimmed here to 2.
        char[] result = new char[encoded.length << 1];
        int[] key = (int[]) cipherKey.clone();

        for (int index = 0; index < encoded.length; index += 2) {
            flowStep = (flowState + 15) % 128;
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            block[2] = (char) (encoded[index + 1] >> 16);
            block[3] = (char) encoded[index + 1];
            XteaCipher.xteaBlock(block, key, false);
            result[index << 1] = block[0];
            result[(index << 1) + 1] = block[1];
            result[(index << 1) + 2] = block[2];
            result[(index << 1) + 3] = block[3];
        }

        return new String(result, 0, length);
    }
}
