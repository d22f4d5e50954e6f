package com.dralatec.traceback.ads;

public final class NegativeLiteral extends Node {
    private static int sStateA = 1;
    private static int sIndexB = 189;
    private static int sStateB = 0;
    private Node operand;

    public NegativeLiteral(Node node, NamedIndex namedIndex) {
        super(namedIndex);
        this.operand = node;
    }

    @Override
    public final Outcome evaluate(CallResult callResult, AdHandlerManager scope) {
        return new Outcome(!this.operand.resolve(callResult, scope).asBoolean());
    }

    @Override
    public final String toString() {
        String result = new StringBuilder().append(decodeString("\u0000", 1, false, 1, 222).intern()).append(this.operand).toString();
        int n = sStateB + 45;
        sStateA = n % 128;
        return result;
    }

    // Shifts each char, then optionally rotates and reverses the result.
    private static String decodeString(String string, int n, boolean bl, int n2, int n3) {
        char[] chars = string != null ? string.toCharArray() : null;
        char[] decoded = new char[n2];
        int n4 = sStateB + 63;
        sStateA = n4 % 128;
        int n5 = 0;
        while (n5 < n2) {
            n4 = sStateA + 99;
            sStateB = n4 % 128;
            if (n4 % 2 != 0) {
                decoded[n5] = (char) (n3 / chars[n5]);
                decoded[n5] += sIndexB;
                n5 += 68;
                continue;
            }
            decoded[n5] = (char) (chars[n5] + n3);
            decoded[n5] -= sIndexB;
            n5++;
        }
        if (n > 0) {
            char[] copy = new char[n2];
            System.arraycopy(decoded, 0, copy, 0, n2);
            int split = n2 - n;
            System.arraycopy(copy, 0, decoded, split, n);
            System.arraycopy(copy, n, decoded, 0, split);
        }
        char[] result;
        if (bl) {
            result = new char[n2];
            for (int i = 0; i < n2; ++i) {
                n4 = sStateA + 101;
                sStateB = n4 % 128;
                result[i] = decoded[n2 - i - 1];
            }
        } else {
            result = decoded;
        }
        return new String(result);
    }
}
