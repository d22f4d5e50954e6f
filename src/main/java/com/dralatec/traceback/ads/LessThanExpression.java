/*
 * Implements less-than: only negative comparison results match. getOperator interns text decoded
 * from a fixed pair of ints through XteaCipher.xteaBlock with a cloned static key, keeping one
 * char or none depending on counter parity.
 */
package com.dralatec.traceback.ads;

public final class LessThanExpression extends RelationalExpression {
    // Opaque control-flow counters
    private static int flowState = 0;
    private static int flowStep = 1;
    private static int[] cipherKey = new int[]{1482072581, -887926085, 1287570361, 1318379662, -678045246, -1377137444, -2034724424, -424357272, -716910730, 1772170380, -390030363, -693795891, -1047329075, 1244259519, -1645265410, -1564923373, -2135978894, 1394978277};

    public LessThanExpression(Node left, Node right, NamedIndex token) {
        super(left, right, token);
    }

    @Override
    final boolean isMatchingCompare(int comparison) {
        flowStep = (flowState + 11) % 128;
        // For example, 2 versus 3 gives -1 and true, while equal values give 0 and false.
        if (comparison < 0) {
            flowState = (flowStep + 75) % 128;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final String getOperator() {
        flowStep = (flowState + 85) % 128;
        // On a first call flowState is 0, so flowStep becomes 85, which is odd; selector is then
        // 89 and decode keeps one char. An even flowStep gives 92 and a length of 0, which returns
        // an empty string.
        int selector = flowStep % 2 == 0 ? 92 : 89;
        return (selector != 92 ? decode(new int[]{171466074, 1161259098}, 1) : decode(new int[]{171466074, 1161259098}, 0)).intern();
    }

    // Decodes an obfuscated string literal block by block
    private static String decode(int[] encoded, int length) {
        char[] block = new char[4];
        char[] result = new char[encoded.length << 1];
        // Working on a clone keeps cipherKey unchanged across calls, whatever xteaBlock does with
        // its key.
        int[] key = (int[]) cipherKey.clone();
        int index = 0;

        while (index < encoded.length) {
            flowState = (flowStep + 41) % 128;
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            block[2] = (char) (encoded[index + 1] >> 16);
            block[3] = (char) encoded[index + 1];
            XteaCipher.xteaBlock(block, key, false);
            result[index << 1] = block[0];
            result[(index << 1) + 1] = block[1];
            result[(index << 1) + 2] = block[2];
            result[(index << 1) + 3] = block[3];
            index += 2;
            flowState = (flowStep + 45) % 128;
        }

        return new String(result, 0, length);
    }
}
