package com.dralatec.traceback.ads;

/**
 * The return statement: its outcome carries the value (null without an expression) and is flagged,
 * so the blocks around it stop and the call hands the value back.
 */
public final class FinalWrapper extends Rule {
    private Node expression;

    public FinalWrapper(Node expression) {
        this.expression = expression;
    }

    @Override
    public Outcome execute(CallResult callResult, AdHandlerManager scope) {
        Outcome outcome;
        if (this.expression != null) {
            outcome = this.expression.resolve(callResult, scope);
        } else {
            outcome = new Outcome(null);
        }
        return outcome.setFlag(true);
    }

    @Override
    public String toString() {
        return String.valueOf(this.expression);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FinalWrapper that = (FinalWrapper) o;

        return expression != null ? expression.equals(that.expression) : that.expression == null;
    }

    @Override
    public int hashCode() {
        return expression != null ? expression.hashCode() : 0;
    }
}
