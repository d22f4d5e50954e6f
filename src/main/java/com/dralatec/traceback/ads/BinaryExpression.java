/*
 * Abstract base for two-operand expression nodes: it stores the left and right operands, exposes
 * them to subclasses, and builds text, equality and hashing from both. Equality requires the same
 * concrete class, so two different subclasses with identical operands never compare equal.
 */
package com.dralatec.traceback.ads;

public abstract class BinaryExpression extends Node {
    BinaryExpression(Node left, Node right, NamedIndex position) {
        super(position);
        this.left = left;
        this.right = right;
    }

    final Node getLeft() {
        return left;
    }

    final Node getRight() {
        return right;
    }

    @Override
    public String toString() {
        // The text is the left operand, one decoded string, the right operand, then a second
        // decoded string taken from the next keyChars slot.
        return left.toString() + decodeString(1, '\0', 0).intern() + right.toString() + decodeString(1, '\0', 1).intern();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BinaryExpression other = (BinaryExpression) o;

        if (left != null ? !left.equals(other.left) : other.left != null) {
            return false;
        }
        if (right != null ? !right.equals(other.right) : other.right != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = left != null ? left.hashCode() : 0;
        // Standard 31-multiplier combination, with a null operand counted as 0 so it stays
        // consistent with equals.
        result = 31 * result + (right != null ? right.hashCode() : 0);
        return result;
    }

    private Node left;
    private Node right;
    private static char[] keyChars = {'[', ']'};
    private static long salt = -6289264513659226434L;

    // Decodes an obfuscated string literal.
    private static String decodeString(int count, char mask, int offset) {
        char[] chars = new char[count];
        for (int i = 0; i < chars.length; i++) {
            // The char is promoted to long, XORed with i*salt and mask, then narrowed to 16 bits;
            // with count 1 only i = 0 runs, so the salt term is zero.
            chars[i] = (char) (keyChars[offset + i] ^ i * salt ^ mask);
        }
        String result = new String(chars);
        return result;
    }
}
