/*
 * Evaluates an assignment node: the right-hand expression is resolved through Node.resolve, its
 * value is stored in the CallResult under the variable's name, and the same Outcome is returned so
 * the assignment also yields that value. Equality and hashing cover both fields, and toString
 * joins them around a separator from unscramble2.
 */
package com.dralatec.traceback.ads;

public final class AssignExpression extends Node {

    private VariableReference variable;
    private Node valueExpr;
    /**
     * Source characters for unscramble2; each call copies the slice chosen by its offset and
     * length arguments.
     */
    private static char[] symbolTable = new char[]{30, 46, 32};

    public AssignExpression(VariableReference var, Node val, NamedIndex src) {
        super(src);
        this.variable = var;
        this.valueExpr = val;
    }

    @Override
    public final Outcome evaluate(CallResult callResult, AdHandlerManager current) {
        // Resolving instead of evaluating follows any chain of nodes returned as values, so the
        // stored value is not a Node; the outcome must be non-null because getValue is called on
        // it.
        Outcome valueOutcome = valueExpr.resolve(callResult, current);
        callResult.put(variable.getName(), valueOutcome.getValue());
        return valueOutcome;
    }

    @Override
    public final String toString() {
        return String.valueOf(variable) + unscramble2(true, "", new int[4]).intern() +
                valueExpr;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AssignExpression that = (AssignExpression) o;

        if (variable != null ? !variable.equals(that.variable) : that.variable != null) return false;
        return !(valueExpr != null ? !valueExpr.equals(that.valueExpr) : that.valueExpr != null);

    }

    @Override
    public final int hashCode() {
        int result = variable != null ? variable.hashCode() : 0;
        // Standard 31-based combination with 0 for a null field; for example, variable hash 7 and
        // value hash 3 give 31 * 7 + 3 = 220.
        result = 31 * result + (valueExpr != null ? valueExpr.hashCode() : 0);
        return result;
    }

    // Decodes a string from the character table: bit expansion, rotation, optional reversal and offset.
    private static String unscramble2(boolean reverse, String str, int[] args) {
        try {
            byte[] bits = str == null ? null : str.getBytes("ISO-8859-1");
            int offset = args[0];
            int length = args[1];
            int delta = args[2];
            int rotation = args[3];
            char[] table = symbolTable;
            char[] slice = new char[length];
            System.arraycopy(table, offset, slice, 0, length);
            char[] charAlphabet;
            char[] charAlphabet2;
            int index;
            if (bits != null) {
                charAlphabet = new char[length];
                char c = 0;
                for (index = 0; index < length; index++) {
                    // Each char is twice the table char plus the matching bit, minus the previous
                    // output char; table chars 5 and 7 with bits 1 and 0 give 11, then 14 - 11 =
                    // 3. str must supply at least length bytes.
                    charAlphabet[index] = bits[index] == 1 ? (char) ((1 + (slice[index] << 1)) - c) : (char) ((slice[index] << 1) - c);
                    c = charAlphabet[index];
                }
            } else {
                charAlphabet = slice;
            }
            if (rotation > 0) {
                charAlphabet2 = new char[length];
                System.arraycopy(charAlphabet, 0, charAlphabet2, 0, length);
                // Rotates left by rotation places: length 5 and rotation 2 turn abcde into cdeab;
                // a rotation above length makes split negative and arraycopy throws.
                int split = length - rotation;
                System.arraycopy(charAlphabet2, 0, charAlphabet, split, rotation);
                System.arraycopy(charAlphabet2, rotation, charAlphabet, 0, split);
            }
            if (reverse) {
                charAlphabet2 = new char[length];
                for (index = 0; index < length; index++) {
                    charAlphabet2[index] = charAlphabet[(length - index) - 1];
                }
            } else {
                charAlphabet2 = charAlphabet;
            }
            if (delta > 0) {
                for (int position = 0; position < length; position++) {
                    charAlphabet2[position] = (char) (charAlphabet2[position] - args[2]);
                }
            }
            return new String(charAlphabet2);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(...) and is never
        // produced.
        throw (T) thrown;
    }
}
