/*
 * Supplies the comparison hooks of a ComparisonExpression subclass. A compare result counts as a
 * match whenever it is nonzero, and the equality fallback returns false for identical references.
 * For distinct references, its answer follows the parity of a counter. getOperator shuffles a
 * fixed string with sKey through KeyMixer and unmasks it.
 */
package com.dralatec.traceback.ads;

public final class NotExpression extends ComparisonExpression {
    private static long sKey = -1165526806130139282L;
    private static int sStateA = 1;
    private static int sStateB = 0;

    public NotExpression(Node node, Node node2, NamedIndex namedIndex) {
        super(node, node2, namedIndex);
    }

    // Invoked on a null reference on purpose, so reaching such a call throws a NullPointerException.
    private int superHashCodeUnused() {
        return super.hashCode();
    }

    @Override
    final boolean isMatchingCompare(int n) {
        int globalStateCopy = sStateA + 39;
        sStateB = globalStateCopy % 128;
        if (globalStateCopy % 2 != 0) {
            int length = ((Object[]) null).length;
            if (n != 0) {
                return true;
            }
        } else if (n != 0) {
            return true;
        }
        globalStateCopy = sStateB + 73;
        sStateA = globalStateCopy % 128;
        if (globalStateCopy % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }

    @Override
    final boolean isEqualFallback(Object object, Object object2) {
        int z = sStateB + 101;
        sStateA = z % 128;
        // Identical references, including two nulls, return false.
        if (object == object2) {
            int b = sStateB + 107;
            sStateA = b % 128;
            return false;
        }
        int b2 = sStateB + 79;
        sStateA = b2 % 128;
        // For distinct references the result is true when sStateB + 79 is odd. For example,
        // sStateB 0 gives 79, which is odd, so the result is true.
        return b2 % 2 != 0;
    }

    @Override
    public final String getOperator() {
        int n = sStateA + 71;
        sStateB = n % 128;
        String result = decodeString("\u6eb2\u6e93\ub368\u8021\u6c3b\u20b2").intern();
        int n2 = sStateB + 109;
        sStateA = n2 % 128;
        if (n2 % 2 == 0) {
            ((NotExpression) null).superHashCodeUnused();
        }
        return result;
    }

    // Shuffles the chars with the key, then unmasks everything after the first four chars.
    private static String decodeString(String string) {
        char[] chars = null;
        int n2 = sStateB + 11;
        sStateA = n2 % 128;
        if (string != null) {
            chars = string.toCharArray();
            int n4 = sStateA + 35;
            sStateB = n4 % 128;
        }
        // After shuffling, the first four chars serve as mask keys and are dropped from the
        // output. The input therefore needs more than four chars to produce any text.
        char[] shuffled = KeyMixer.shuffle(sKey, chars);
        int n = 4;
        while (n < shuffled.length) {
            int n7 = sStateA + 13;
            sStateB = n7 % 128;
            if (n7 % 2 != 0) {
                shuffled[n] = (char) (int) ((shuffled[n] | shuffled[n + 2]) & (n >> 3) * sKey);
                n += 126;
                continue;
            }
            // Each char from index 4 onward is XORed with one of the four leading chars, chosen by
            // n % 4, and with (n - 4) times sKey. Index 4 uses shuffled[0] with a zero multiplier.
            shuffled[n] = (char) (int) (shuffled[n] ^ shuffled[n % 4] ^ (n - 4) * sKey);
            n++;
        }
        String result = new String(shuffled, 4, shuffled.length - 4);
        n = sStateA + 21;
        sStateB = n % 128;
        if (n % 2 != 0) {
            ((NotExpression) null).superHashCodeUnused();
        }
        return result;
    }
}
