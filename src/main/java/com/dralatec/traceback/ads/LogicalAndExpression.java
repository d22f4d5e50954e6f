/*
 * Evaluates a logical AND of two expression nodes with short-circuiting. The left node is resolved
 * first, the right node is resolved only when the left outcome is true as a boolean, and the
 * result is wrapped in a new Outcome. getOperator builds its text with a private decoder that
 * slices the static two-char alphabet and transforms the slice according to the given flags and
 * parameters.
 */
package com.dralatec.traceback.ads;

public final class LogicalAndExpression extends OperatorExpression {
    // Obfuscation counters: their parity never changes, so the branches that throw are never taken.
    private static int counterA = 1;
    private static int counterB;
    private static char[] alphabet = {'\u0013', '&'};

    public LogicalAndExpression(Node left, Node right, NamedIndex index) {
        super(left, right, index);
    }
    
    @Override
    public final Outcome evaluate(CallResult call, AdHandlerManager scope) {
        Outcome leftOutcome = this.getLeft().resolve(call, scope);
        // Java's && keeps the short circuit, so when the left is false the right node is never
        // resolved and none of its side effects or errors occur.
        return new Outcome(leftOutcome.asBoolean() && this.getRight().resolve(call, scope).asBoolean());
    }
    
    @Override
    public final String getOperator() {
        int step = counterA + 37;
        counterB = step % 128;
        String operator = decode(false, "\0\0", new int[]{}).intern();
        step = counterB + 119;
        counterA = step % 128;
        if (step % 2 != 0) {
            return operator;
        }
        ((LogicalAndExpression) null).superHashCode();
        return operator;
    }

    // Decodes an obfuscated string constant.
    private static String decode(boolean reverse, String flags, int[] params) {
        try {
            byte[] flagBytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
            // params holds, in order, the start offset into alphabet, the number of chars to take,
            // a value subtracted from every output char, and a rotation amount.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = new char[length];
            System.arraycopy(alphabet, start, source, 0, length);
            char[] decoded;
            // With flag bytes, each char is doubled, the previous decoded char is subtracted, and
            // 1 is added where the flag byte is 1. For example, source 5, previous 3 and flag 1
            // give 10 + 1 - 3 = 8.
            if (flagBytes != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int k = 0; k < length; k++) {
                    int step = counterA + 95;
                    counterB = step % 128;
                    if (flagBytes[k] == 1) {
                        decoded[k] = (char) ((source[k] << 1) + 1 - previous);
                    } else {
                        decoded[k] = (char) ((source[k] << 1) - previous);
                    }
                    previous = decoded[k];
                }
            } else {
                decoded = source;
            }
            if (rotation > 0) {
                int step = counterA + 111;
                counterB = step % 128;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                if (step % 2 != 0) {
                    System.arraycopy(copy, 1, decoded, length / rotation, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, length % rotation);
                } else {
                    // Rotates left by rotation, moving the first rotation chars to the end, so
                    // length 5 with rotation 2 turns abcde into cdeab.
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, decoded, rest, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, rest);
                }
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                int k = 0;
                while (k < length) {
                    int step = counterB + 77;
                    counterA = step % 128;
                    if (step % 2 == 0) {
                        result[k] = decoded[length << k << 1];
                        k += 95;
                        continue;
                    }
                    // Reverse mode reads decoded from its end, so output index 0 takes the last
                    // char.
                    result[k] = decoded[length - k - 1];
                    k++;
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                for (int k = 0; k < length; k++) {
                    // Subtracts params[2], the same value read into shift above.
                    result[k] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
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
