/*
 * Literal whose String value is passed through Keys.intern before it is stored, and whose toString
 * places that value between two copies of one decoded delimiter. decodeString builds a string from
 * a starting char, a count and a table of byte or short steps, reading the table backwards from a
 * computed position and masking each step with a byte.
 */
package com.dralatec.traceback.ads;

public final class RawLiteral extends Literal<String> {
    private static int sSeed = 103;
    private static byte[] sByteTable = new byte[]{-102};
    private static short[] sShortTable;
    private static int sOffsetA = 1687699377;
    private static int sOffsetB = 341376157;
    private static int sStateA = 0;
    private static int sIndexA = 1;

    // Builds the string by walking the table backwards and accumulating masked deltas.
    private static String decodeString(int n, byte by, int n2, short s, int n3) {
        StringBuilder stringBuilder = new StringBuilder();
        // Only a count of exactly -1 switches to reading the count from the byte table, or from
        // the short table when the byte table is null.
        int count = n3 + sSeed;
        boolean fromTable = count == -1;
        if (fromTable) {
            int n5 = sStateA + 81;
            sIndexA = n5 % 128;
        }
        if (fromTable) {
            int n5 = sStateA + 65;
            sIndexA = n5 % 128;
            if (n5 % 2 == 0) {
                byte[] table = sByteTable;
                ((RawLiteral) null).superHashCodeUnused();
                if (table == null) {
                    count = (short) (sShortTable[sOffsetA + n] + sSeed);
                } else {
                    count = (byte) (sByteTable[sOffsetA + n] + sSeed);
                }
            } else if (sByteTable == null) {
                count = (short) (sShortTable[sOffsetA + n] + sSeed);
            } else {
                count = (byte) (sByteTable[sOffsetA + n] + sSeed);
            }
        }
        // A count of zero or less yields the empty string.
        if (count > 0) {
            int n5 = sStateA + 55;
            sIndexA = n5 % 128;
            // The position starts at the top of the span and drops by one for each char, so table
            // entries are consumed in reverse order.
            int position = n + count - 2 + sOffsetA + (fromTable ? 1 : 0);
            // The first char is n2 plus sOffsetB, wrapped in int arithmetic; each later char adds
            // the step XOR by to the previous char.
            char c = (char) (n2 + sOffsetB);
            stringBuilder.append(c);
            for (int i = 1; i < count; ++i) {
                n5 = sIndexA + 81;
                sStateA = n5 % 128;
                short step;
                if (n5 % 2 != 0) {
                    byte[] table = sByteTable;
                    int n6 = 70 / 0;
                    if (table == null) {
                        step = (short) (sShortTable[position] + s);
                    } else {
                        step = (byte) (sByteTable[position] + s);
                    }
                } else if (sByteTable == null) {
                    step = (short) (sShortTable[position] + s);
                } else {
                    step = (byte) (sByteTable[position] + s);
                }
                position--;
                c += step ^ by;
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }

    public RawLiteral(String string, NamedIndex namedIndex) {
        // The result of Keys.intern, not the raw argument, becomes the value that equals and
        // hashCode compare.
        super(com.dralatec.traceback.ads.Keys.intern(string), namedIndex);
    }

    @Override
    public final String toString() {
        // Both calls pass identical arguments, so the value is enclosed by the same text on each
        // side.
        String result = new StringBuilder()
                .append(decodeString(-1687699377, (byte) 0, -341376123, (short) -89, -104).intern())
                .append(super.toString())
                .append(decodeString(-1687699377, (byte) 0, -341376123, (short) -89, -104).intern())
                .toString();
        int n = sStateA + 53;
        sIndexA = n % 128;
        return result;
    }

    // Invoked on a null reference on purpose, so reaching such a call throws a NullPointerException.
    private int superHashCodeUnused() {
        return super.hashCode();
    }
}
