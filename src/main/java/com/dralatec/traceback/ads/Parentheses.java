package com.dralatec.traceback.ads;

/**
 * An expression in parentheses: evaluates to the expression's value.
 */
public final class Parentheses extends Node {
    private Node expression;

    public Parentheses(Node expression, NamedIndex position) {
        super(position);
        this.expression = expression;
    }

    @Override
    public final Outcome evaluate(CallResult callResult, AdHandlerManager scope) {
        return this.expression.resolve(callResult, scope);
    }

    @Override
    public final String toString() {
        return "(" + this.expression + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Parentheses that = (Parentheses) o;

        return expression != null ? expression.equals(that.expression) : that.expression == null;
    }

    @Override
    public final int hashCode() {
        return expression != null ? expression.hashCode() : 0;
    }
}
