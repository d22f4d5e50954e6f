/*
 * Represents a list literal whose elements are themselves expression nodes. evaluate resolves
 * every element in order against the same call result and scope, then returns their plain values
 * as one ArrayList wrapped in an Outcome. Equality and hashing depend only on the element nodes,
 * so two separately built nodes with equal elements compare equal. toString places the rendered
 * elements between two fixed pieces of text from decryptString.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayExpression extends Node {
    public ArrayExpression(List<Node> items, NamedIndex position) {
        super(position);
        // The array is sized exactly to the list, so toArray fills it in place and later changes
        // to the caller's list do not reach this node; an empty list gives a zero-length array and
        // an empty output list.
        this.items = new Node[items.size()];
        items.toArray(this.items);
    }

    @Override
    public final Outcome evaluate(CallResult result, AdHandlerManager scope) {
        ArrayList<Object> output = new ArrayList<Object>();
        // Elements are resolved strictly in source order, so any side effects of one element are
        // visible to the next; each Outcome is unwrapped with getValue before being stored.
        for (Node item : items) {
            output.add(item.resolve(result, scope).getValue());
        }
        return new Outcome(output);
    }

    @Override
    public final String toString() {
        // intern returns the canonical pooled instance of each fixed piece, and concatTokens
        // supplies the elements between them.
        return decryptString(null, 127, null, "\u0081").intern()
                + concatTokens(items)
                + decryptString(null, 127, null, "\u0082").intern();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means only another ArrayExpression can
        // ever be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ArrayExpression other = (ArrayExpression) o;
        // Arrays.equals compares the elements pairwise with their own equals, so two trees that
        // match structurally are equal even when the node objects differ.
        return Arrays.equals(items, other.items);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode is built from the same elements that equals compares, which keeps
        // hashing consistent with equality.
        return Arrays.hashCode(items);
    }

    private Node[] items;
    private static boolean flagA = true;
    private static boolean flagB = true;
    private static int mask = 96;
    private static char[] keyChars = {'»', '½'};

    // Decodes an obfuscated string literal; the byte-encoded form is used unless flagA is cleared.
    private static String decryptString(String plain, int salt, int[] keyBytes, String encoded) {
        try {
            char[] chars = plain != null ? plain.toCharArray() : null;
            byte[] bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            if (!flagA) {
                if (flagB) {
                    int length = chars.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (keyChars[chars[(length - 1) - i] - salt] - mask);
                    }
                    return new String(result);
                }
                int length = keyBytes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (keyChars[keyBytes[(length - 1) - i] - salt] - mask);
                }
                return new String(result);
            }
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (keyChars[bytes[(length - 1) - i] + salt] - mask);
            }
            return new String(result);
        } catch (Throwable e) {
            // Any failure inside, such as an encoding or indexing error, leaves the method
            // unchanged and without wrapping.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
