/*
 * Computes a remainder in double if either operand is a Double, else in long if either is a Long,
 * else in int. getOperator interns text from a private decoder. The decoder reads a static table,
 * an offset and two flags that select its input form, and it rethrows any failure unchanged.
 */
package com.dralatec.traceback.ads;

public final class ModuloExpression extends NumericBinaryOperation {
    // Opaque control-flow counters
    private static int flowStep = 1;
    private static int flowState = 0;
    private static int charOffset = 19;
    private static boolean decodeBytes = true;
    /**
     * Both flags are true and nothing shown changes them. decode therefore takes the bytes path,
     * and the chars and codes branches run only if a flag is set false.
     */
    private static boolean decodeChars = true;
    private static char[] alphabet = new char[]{'8'};

    public ModuloExpression(Node left, Node right, NamedIndex token) {
        super(left, right, token);
    }

    @Override
    public final Number apply(Number left, Number right) {
        flowState = (flowStep + 21) % 128;
        if (left instanceof Double || right instanceof Double) {
            // Java's % keeps the dividend's sign and never throws on doubles: -7.5 % 2 is -1.5,
            // and x % 0.0 is NaN.
            return left.doubleValue() % right.doubleValue();
        }

        // Only Long is tested from here on, so a Float goes through intValue and is truncated:
        // Float 7.9 % 3 gives 1.
        if (!(left instanceof Long)) {
            flowStep = (flowState + 63) % 128;
            if (flowStep % 2 == 0) {
                boolean rightIsLong = right instanceof Long;
                ((ModuloExpression) null).superHashCode();
                if (!rightIsLong) {
                    return left.intValue() % right.intValue();
                }
            } else if (!(right instanceof Long)) {
                return left.intValue() % right.intValue();
            }
        }

        // This line is reached when either operand is a Long, so 7L % 3 gives 1L. A zero divisor
        // here or on the int path throws ArithmeticException.
        return left.longValue() % right.longValue();
    }

    @Override
    public final String getOperator() {
        flowStep = (flowState + 93) % 128;
        String operator = decode((String) null, 127, (int[]) null, "\u0081").intern();
        flowState = (flowStep + 101) % 128;
        if (flowState % 2 != 0) {
            ((ModuloExpression) null).superHashCode();
            return operator;
        } else {
            return operator;
        }
    }

    // Decodes an obfuscated string literal from bytes, chars or codes, read back to front
    private static String decode(String encodedChars, int shift, int[] encodedCodes, String encodedBytes) {
        try {
            byte[] bytes = null;
            if (encodedBytes != null) {
                flowStep = (flowState + 15) % 128;
                bytes = encodedBytes.getBytes("ISO-8859-1");
            }
            char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
            char[] table = alphabet;
            int offset = charOffset;

            if (decodeBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    // Bytes are read back to front, and each byte plus shift indexes table before
                    // charOffset is subtracted. Java bytes are signed, so ISO-8859-1 characters
                    // 128 to 255 arrive as -128 to -1.
                    result[index] = (char) (table[bytes[length - 1 - index] + shift] - offset);
                }
                return new String(result);
            }

            if (decodeChars) {
                flowStep = (flowState + 15) % 128;
                int length = chars.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[chars[length - 1 - index] - shift] - offset);
                }
                return new String(result);
            }

            int length = encodedCodes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[encodedCodes[length - 1 - index] - shift] - offset);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Because the generic cast is erased, sneakyThrow rethrows the original throwable,
            // even a checked UnsupportedEncodingException, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
