package com.dralatec.traceback.ads;

/**
 * A statement made of one expression, evaluated for its effects; without an expression it is the
 * empty statement.
 */
public final class Wrapper2 extends Rule {
    private Node expression;

    public Wrapper2(Node expression) {
        this.expression = expression;
    }

    @Override
    public Outcome execute(CallResult callResult, AdHandlerManager scope) {
        if (this.expression == null) {
            return new Outcome(null);
        }
        return this.expression.resolve(callResult, scope);
    }

    @Override
    public String toString() {
        return String.valueOf(this.expression);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Wrapper2 that = (Wrapper2) o;

        return expression != null ? expression.equals(that.expression) : that.expression == null;
    }

    @Override
    public int hashCode() {
        return expression != null ? expression.hashCode() : 0;
    }
}
