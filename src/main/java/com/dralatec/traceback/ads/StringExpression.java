/*
 * Evaluates a named setting: the key, normalised with Keys.intern, has a suffix from decodeName
 * stripped by UrlUtils.removeSuffix and is then looked up through the manager's settings provider,
 * with the result wrapped in an Outcome.
 */
package com.dralatec.traceback.ads;

public final class StringExpression extends Node {

    private String key;
    private static long xorSeed = -8111455239079601046L;

    public StringExpression(String k, NamedIndex src) {
        super(src);
        this.key = Keys.intern(k);
    }

    @Override
    public final Outcome evaluate(CallResult callResult, AdHandlerManager current) {
        return new Outcome(current.getSettingsProvider().lookup(UrlUtils.removeSuffix(key, decodeName(new String(new char[1])).intern())));
    }

    @Override
    public final String toString() {
        return key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StringExpression that = (StringExpression) o;

        return !(key != null ? !key.equals(that.key) : that.key != null);

    }

    @Override
    public final int hashCode() {
        return key != null ? key.hashCode() : 0;
    }

    // The first char is the seed; each following char is XORed with its position times the seed and the fixed seed.
    private static String decodeName(String s) {
        char[] chars = s != null ? s.toCharArray() : null;
        char seed = chars[0];
        char[] decoded = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // i * seed is an int widened to long by the XOR with xorSeed, and the cast to char
            // keeps only the low 16 bits; a null or empty input fails at chars[0].
            decoded[i - 1] = (char) (chars[i] ^ (i * seed ^ xorSeed));
        }
        return new String(decoded);
    }
}
