/*
 * Resolves two operand nodes and combines them with a short-circuit logical OR, wrapping the
 * boolean in an Outcome. getOperator returns a symbol decoded from the sKeys table. The static
 * counters are updated mod 128 on each call, and their parity picks branches.
 */
package com.dralatec.traceback.ads;

public final class ConditionalExpression extends OperatorExpression {
    private static int sStateA = 1;
    private static int sIndexB = 0;
    private static char[] sKeys = new char[]{'\ue134', '\ub2b4'};
    private static long sSeed = -7331562064724274304L;

    @Override
    public final Outcome evaluate(CallResult callResult, AdHandlerManager scope) {
        // Java's || only resolves the right operand when the left is false, so a true left skips
        // any side effects of resolving the right.
        return new Outcome(this.getLeft().resolve(callResult, scope).asBoolean() || this.getRight().resolve(callResult, scope).asBoolean());
    }

    @Override
    public final String getOperator() {
        int n = sIndexB + 51;
        sStateA = n % 128;
        // The parity of sIndexB + 51 picks a decoded length of three or two chars from key offset
        // 0. intern() makes equal results share one String instance.
        return (n % 2 == 0 ? decodeString(3, '\ue148', 0) : decodeString(2, '\ue148', 0)).intern();
    }

    // Unmasks chars of the key table starting at the given offset.
    private static String decodeString(int n, char n2, int n3) {
        int n5 = sIndexB + 91;
        sStateA = n5 % 128;
        char[] chars = new char[n];
        int n4 = 0;
        while (n4 < n) {
            n5 = sStateA + 113;
            sIndexB = n5 % 128;
            if (n5 % 2 != 0) {
                chars[n4] = (char) (int) (sKeys[n3 >>> n4] / (n4 | sSeed) / n2);
                n4 += 36;
                continue;
            }
            // Each char is the sKeys entry at n3 + n4, XORed with n4 times sSeed and with n2. The
            // casts keep only the low 16 bits of the long result.
            chars[n4] = (char) (int) (sKeys[n3 + n4] ^ n4 * sSeed ^ n2);
            n4++;
        }
        return new String(chars);
    }

    public ConditionalExpression(Node node, Node node2, NamedIndex namedIndex) {
        super(node, node2, namedIndex);
    }
}
