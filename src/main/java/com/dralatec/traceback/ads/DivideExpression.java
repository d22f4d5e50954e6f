/*
 * Multiplies two numbers for an expression node and picks the result type by widening: Double when
 * either side is a Double, otherwise Long when either is a Long, otherwise Integer. sCounter and
 * sLast are updated mod 128 on each call, and their parity steers the branches. getOperator
 * decodes a fixed two-char string through Cipher2 using the four key chars.
 */
package com.dralatec.traceback.ads;

public final class DivideExpression extends NumericBinaryOperation {
    private static int sCounter = 1;
    private static int sLast = 0;
    private static char sKeyA = '\u2cf0';
    private static char sKeyB = '\ucf73';
    private static char sKeyC = '\u8e89';
    private static char sKeyD = '\u6c83';

    public DivideExpression(Node node, Node node2, NamedIndex namedIndex) {
        super(node, node2, namedIndex);
    }

    // Invoked on a null reference on purpose, so reaching such a call throws a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public final Number apply(Number left, Number right) {
        // Trace for Integer 3 and Long 4: left is not a Double, right is not a Double, left is not
        // a Long, but right is a Long. The second check therefore does not return, and control
        // reaches the long product 12L.
        if (!(left instanceof Double)) {
            int tmp = sCounter + 109;
            sLast = tmp % 128;
            if (tmp % 2 != 0) {
                boolean rightIsDouble = right instanceof Double;
                ((DivideExpression) null).superHashCode();
                if (rightIsDouble) {
                    return Double.valueOf(left.doubleValue() * right.doubleValue());
                }
            } else if (right instanceof Double) {
                return Double.valueOf(left.doubleValue() * right.doubleValue());
            }
            if (!(left instanceof Long)) {
                tmp = sLast + 21;
                sCounter = tmp % 128;
                if (tmp % 2 == 0) {
                    boolean rightIsLong = right instanceof Long;
                    ((DivideExpression) null).superHashCode();
                    if (!rightIsLong) {
                        return Integer.valueOf(left.intValue() * right.intValue());
                    }
                } else if (!(right instanceof Long)) {
                    // The int product wraps on overflow, so 65536 times 65536 yields 0.
                    return Integer.valueOf(left.intValue() * right.intValue());
                }
            }
            // Reached when either operand is a Long. The product wraps on long overflow.
            Long endresult = Long.valueOf(left.longValue() * right.longValue());
            tmp = sLast + 33;
            sCounter = tmp % 128;
            if (tmp % 2 == 0) {
                ((DivideExpression) null).superHashCode();
            }
            return endresult;
        }
        // A Double on the left skips every other check, and any right operand is widened through
        // doubleValue.
        return Double.valueOf(left.doubleValue() * right.doubleValue());
    }

    @Override
    public final String getOperator() {
        int z = sCounter + 67;
        sLast = z % 128;
        String ret;
        if (z % 2 == 0) {
            // Both parity branches decode the same encoded string.
            ret = decodeString("\udac8\u0d0f").intern();
        } else {
            ret = decodeString("\udac8\u0d0f").intern();
            int i = 66 / 0;
        }
        z = sCounter + 73;
        sLast = z % 128;
        if (z % 2 != 0) {
            ((DivideExpression) null).superHashCode();
        }
        return ret;
    }

    // Decodes the string two chars at a time; the first decoded char holds the length.
    private static String decodeString(String encoded) {
        char[] chars = null;
        if (encoded != null) {
            int globalStateCopy = sCounter + 43;
            sLast = globalStateCopy % 128;
            chars = encoded.toCharArray();
            if (globalStateCopy % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        // Input is read in pairs, so the encoded length must be even for chars[n + 1] to exist.
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        for (int n = 0; n < chars.length; n += 2) {
            int state = sCounter + 93;
            sLast = state % 128;
            pair[0] = chars[n];
            pair[1] = chars[n + 1];
            // Cipher2.decrypt works on the pair in place. Its two chars are copied out before the
            // next pair overwrites the shared buffer.
            Cipher2.decrypt(pair, sKeyB, sKeyD, sKeyC, sKeyA);
            decoded[n] = pair[0];
            decoded[n + 1] = pair[1];
        }
        // decoded[0] gives the number of chars that follow, so it must not exceed the length minus
        // one. For example, a value of 1 returns only decoded[1].
        String end = new String(decoded, 1, decoded[0]);
        int globalStateCopy = sCounter + 79;
        sLast = globalStateCopy % 128;
        if (globalStateCopy % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return end;
    }
}
