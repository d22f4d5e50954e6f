/*
 * Wraps a constant as an expression node that evaluates to that constant, with equality and
 * hashing based on the value.
 */
package com.dralatec.traceback.ads;

public class Literal<T>
        extends Node {
    private T value;

    public Literal(T t, NamedIndex namedIndex) {
        super(namedIndex);
        this.value = t;
    }

    @Override
    public final Outcome evaluate(CallResult callResult, AdHandlerManager scope) {
        // callResult and scope are ignored, and each evaluation wraps the same stored value in a
        // new Outcome.
        return new Outcome(this.value);
    }

    @Override
    public String toString() {
        // StringBuilder.append renders a null value as "null".
        return new StringBuilder().append(this.value).toString();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requiring the exact same runtime class means a subclass instance never equals a Literal,
        // which keeps equals symmetric.
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        Literal literal = (Literal)object;
        if (this.value != null) {
            return this.value.equals(literal.value);
        }
        if (literal.value != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int n;
        if (this.value != null) {
            n = this.value.hashCode();
        } else {
            // A null value hashes to 0, which is consistent with equals treating two null-valued
            // literals as equal.
            n = 0;
        }
        return n;
    }
}
