package com.dralatec.traceback.ads;

/**
 * A loop that runs its body while the condition holds. A break (strict outcome) ends the loop, a
 * continue (forced outcome) goes on with the next round, a return (flagged outcome) leaves it with
 * its value.
 */
public final class WhileRule extends Rule {
    private Node condition;
    private Rule body;

    public WhileRule(Node condition, Rule body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public Outcome execute(CallResult callResult, AdHandlerManager scope) {
        while (this.condition.resolve(callResult, scope).asBoolean()) {
            Outcome outcome = this.body.execute(callResult, scope);
            if (outcome.isFlagged()) {
                return outcome;
            }
            if (outcome.isStrict()) {
                break;
            }
        }
        return new Outcome(null);
    }

    @Override
    public String toString() {
        return "(" + this.condition + ") " + this.body;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WhileRule that = (WhileRule) o;

        if (condition != null ? !condition.equals(that.condition) : that.condition != null) {
            return false;
        }
        return body != null ? body.equals(that.body) : that.body == null;
    }

    @Override
    public int hashCode() {
        int result = condition != null ? condition.hashCode() : 0;
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }
}
