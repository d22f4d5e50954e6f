package com.dralatec.traceback.ads;

public final class SubtractExpression extends NumericBinaryOperation {
    // Opaque control-flow counters
    private static int flowState = 0;
    private static int charOffset = 17;
    private static int flowStep = 1;

    public SubtractExpression(Node left, Node right, NamedIndex token) {
        super(left, right, token);
    }

    @Override
    public final Number apply(Number left, Number right) {
        flowStep = (flowState + 31) % 128;
        if (flowStep % 2 == 0) {
            boolean leftIsDouble = left instanceof Double;
            int length = ((Object[]) null).length;
            if (leftIsDouble) {
                return left.doubleValue() - right.doubleValue();
            }
        } else if (left instanceof Double) {
            return left.doubleValue() - right.doubleValue();
        }

        flowState = (flowStep + 111) % 128;
        if (!(right instanceof Double)) {
            if (!(left instanceof Long)) {
                flowStep = (flowState + 109) % 128;
                if (flowStep % 2 == 0) {
                    boolean rightIsLong = right instanceof Long;
                    int quotient = 1 / 0;
                    if (!rightIsLong) {
                        return left.intValue() - right.intValue();
                    }
                } else if (!(right instanceof Long)) {
                    return left.intValue() - right.intValue();
                }
            }
            return left.longValue() - right.longValue();
        }
        return left.doubleValue() - right.doubleValue();
    }

    @Override
    public final String getOperator() {
        flowStep = (flowState + 15) % 128;
        int selector = flowStep % 2 == 0 ? 49 : 97;
        String operator = (selector != 97 ? decode("\u0000", 0, false, 0, 104) : decode("\u0000", 1, false, 1, 62)).intern();
        flowStep = (flowState + 9) % 128;
        return operator;
    }

    // Decodes an obfuscated string literal by offsetting, rotating and optionally reversing it
    private static String decode(String encoded, int rotation, boolean reverse, int length, int offset) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] result = new char[length];

        for (int index = 0; index < length; index++) {
            result[index] = (char) (source[index] + offset);
            result[index] -= charOffset;
        }

        if (rotation > 0) {
            flowStep = (flowState + 101) % 128;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
            flowStep = (flowState + 3) % 128;
        }

        char[] output;
        if (reverse) {
            output = new char[length];
            flowState = (flowStep + 67) % 128;
            for (int index = 0; index < length; index++) {
                output[index] = result[length - index - 1];
                flowStep = (flowState + 3) % 128;
            }
        } else {
            output = result;
        }

        return new String(output);
    }
}
