package com.dralatec.traceback.ads;

/**
 * A counted loop: the initializer runs once, then the body and the update run while the condition
 * holds. Initializer and update may be missing. A break (strict outcome) ends the loop, a continue
 * (forced outcome) goes on with the update, a return (flagged outcome) leaves it with its value.
 */
public final class ForRule extends Rule {
    private Node initializer;
    private Node condition;
    private Node update;
    private Rule body;

    public ForRule(Node initializer, Node condition, Node update, Rule body) {
        this.initializer = initializer;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    @Override
    public Outcome execute(CallResult callResult, AdHandlerManager scope) {
        if (this.initializer != null) {
            this.initializer.resolve(callResult, scope);
        }
        while (this.condition.resolve(callResult, scope).asBoolean()) {
            Outcome outcome = this.body.execute(callResult, scope);
            if (outcome.isFlagged()) {
                return outcome;
            }
            if (outcome.isStrict()) {
                break;
            }
            if (this.update != null) {
                this.update.resolve(callResult, scope);
            }
        }
        return new Outcome(null);
    }

    @Override
    public String toString() {
        return "(" + this.initializer + "; " + this.condition + "; " + this.update + ") " + this.body;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ForRule that = (ForRule) o;

        if (initializer != null ? !initializer.equals(that.initializer) : that.initializer != null) {
            return false;
        }
        if (condition != null ? !condition.equals(that.condition) : that.condition != null) {
            return false;
        }
        if (update != null ? !update.equals(that.update) : that.update != null) {
            return false;
        }
        return body != null ? body.equals(that.body) : that.body == null;
    }

    @Override
    public int hashCode() {
        int result = initializer != null ? initializer.hashCode() : 0;
        result = 31 * result + (condition != null ? condition.hashCode() : 0);
        result = 31 * result + (update != null ? update.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }
}
