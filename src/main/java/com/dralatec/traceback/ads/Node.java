/*
 * Base for expression nodes that carry an optional NamedIndex source and are evaluated against a
 * CallResult and an AdHandlerManager. Subclasses implement evaluate, while callers use resolve,
 * which keeps evaluating whenever a result's value is another Node, stopping at a plain value or a
 * null outcome. depth and describeSource report the source, falling back to -1 and an empty string
 * when there is none, and concatTokens builds token text with separators drawn from unscramble.
 */
package com.dralatec.traceback.ads;

public abstract class Node {

    private NamedIndex source;
    private static char[] symbolTable = new char[]{};

    public Node(NamedIndex src) {
        source = src;
    }

    /**
     * May return an outcome whose value is a Node to pass evaluation on to that node; resolve then
     * continues with it using the same arguments.
     */
    public abstract Outcome evaluate(CallResult callResult, AdHandlerManager current);

    // Keeps evaluating while the outcome is itself another node.
    public final Outcome resolve(CallResult callResult, AdHandlerManager current) {
        Node node = this;

        while (true) {
            Outcome result = node.evaluate(callResult, current);
            // A null outcome ends the loop and is returned as is.
            if (result != null && result.getValue() instanceof Node) {
                node = (Node) result.getValue();
            } else {
                return result;
            }
        }
    }

    static String concatTokens(Object[] tokens) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object token : tokens) {
            // The separator goes before every token except the first, so n tokens get n - 1
            // separators; an empty array gives an empty string.
            if (!first) {
                builder.append(unscramble(false, "", new int[4]).intern());
            }
            // Non-String tokens, null included, are wrapped in a marker on both sides and appended
            // by their string form, which for null is the text null.
            if (!(token instanceof String)) {
                builder.append(unscramble(true, "", new int[4]).intern());
                builder.append(token);
                builder.append(unscramble(true, "", new int[4]).intern());
            } else {
                builder.append(token);
            }
            first = false;
        }
        return builder.toString();
    }

    public final int depth() {
        // -1 stands for a node built without a source.
        return source != null ? source.getIndex() : -1;
    }

    public final String describeSource() {
        return source != null ? unscramble(true, "", new int[4]).intern() + source : "";
    }

    // Decodes a string from the character table: bit expansion, rotation, optional reversal and offset.
    private static String unscramble(boolean reverse, String str, int[] args) {
        try {
            byte[] bits = str == null ? null : str.getBytes("ISO-8859-1");
            int offset = args[0];
            int length = args[1];
            int delta = args[2];
            int rotation = args[3];
            char[] table = symbolTable;
            char[] slice = new char[length];
            // Same steps as the decoder in AssignExpression, but reading this class's own table.
            System.arraycopy(table, offset, slice, 0, length);
            char[] charAlphabet;
            char[] charAlphabet2;
            int index;
            if (bits != null) {
                charAlphabet = new char[length];
                char c = 0;
                for (index = 0; index < length; index++) {
                    charAlphabet[index] = bits[index] == 1 ? (char) ((1 + (slice[index] << 1)) - c) : (char) ((slice[index] << 1) - c);
                    c = charAlphabet[index];
                }
            } else {
                charAlphabet = slice;
            }
            if (rotation > 0) {
                charAlphabet2 = new char[length];
                System.arraycopy(charAlphabet, 0, charAlphabet2, 0, length);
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
            // Checked exceptions pass through undeclared by way of the erased cast in rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
