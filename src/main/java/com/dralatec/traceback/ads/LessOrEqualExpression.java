package com.dralatec.traceback.ads;

public final class LessOrEqualExpression extends RelationalExpression {
    // Opaque control-flow counters
    private static int flowState = 0;
    private static int flowStep = 1;
    private static char[] alphabet = new char[]{'\u001e', '<'};

    public LessOrEqualExpression(Node left, Node right, NamedIndex token) {
        super(left, right, token);
    }

    @Override
    final boolean isMatchingCompare(int comparison) {
        flowState = (flowStep + 51) % 128;
        if (flowState % 2 != 0) {
            int length = ((Object[]) null).length;
            if (comparison <= 0) {
                flowState = (flowStep + 27) % 128;
                return true;
            }
        } else if (comparison <= 0) {
            flowState = (flowStep + 27) % 128;
            return true;
        }

        flowState = (flowStep + 25) % 128;
        if (flowState % 2 != 0) {
            int length = ((Object[]) null).length;
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final String getOperator() {
        flowState = (flowStep + 93) % 128;
        int selector = flowState % 2 != 0 ? 0 : 1;
        String operator = (selector != 0 ? decode(false, "\u0000\u0001", new int[]{0, 2, 0, 0}) : decode(false, "\u0000\u0001", new int[]{0, 2, 0, 0})).intern();
        flowStep = (flowState + 33) % 128;
        return operator;
    }

    // Decodes an obfuscated string literal from a bit pattern over the alphabet
    private static String decode(boolean reverse, String encoded, int[] params) {
        try {
            byte[] bits = null;
            if (encoded != null) {
                flowStep = (flowState + 121) % 128;
                if (flowStep % 2 != 0) {
                    bits = encoded.getBytes("ISO-8859-1");
                } else {
                    bits = encoded.getBytes("ISO-8859-1");
                    int length = ((Object[]) null).length;
                }
            }

            int start = params[0];
            int count = params[1];
            int adjust = params[2];
            int rotation = params[3];
            char[] table = alphabet;
            char[] chars = new char[count];
            System.arraycopy(table, start, chars, 0, count);

            char[] decoded;
            if (bits == null) {
                decoded = chars;
            } else {
                decoded = new char[count];
                char previous = '\0';
                for (int index = 0; index < count; index++) {
                    if (bits[index] == 1) {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
            }

            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(decoded, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }

            char[] output;
            if (reverse) {
                flowState = (flowStep + 65) % 128;
                output = new char[count];
                for (int index = 0; index < count; index++) {
                    output[index] = decoded[count - index - 1];
                }
            } else {
                output = decoded;
            }

            if (adjust > 0) {
                for (int index = 0; index < count; index++) {
                    flowStep = (flowState + 33) % 128;
                    output[index] -= params[2];
                }
            }

            return new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
