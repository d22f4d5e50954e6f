package com.dralatec.traceback.ads;

/**
 * Runs a block; when it throws, the exception goes into the catch variable and the catch block
 * runs instead.
 */
public final class TryCatchRule extends Rule {
    private Action tryBlock;
    private Action catchBlock;
    private VariableReference variable;

    public TryCatchRule(Action tryBlock, Action catchBlock, VariableReference variable) {
        this.tryBlock = tryBlock;
        this.catchBlock = catchBlock;
        this.variable = variable;
    }

    @Override
    public Outcome execute(CallResult callResult, AdHandlerManager scope) {
        try {
            return this.tryBlock.execute(callResult, scope);
        } catch (Exception exception) {
            callResult.put(this.variable.getName(), exception);
            return this.catchBlock.execute(callResult, scope);
        }
    }

    @Override
    public String toString() {
        return this.tryBlock + " (" + this.variable + ") " + this.catchBlock;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TryCatchRule that = (TryCatchRule) o;

        if (tryBlock != null ? !tryBlock.equals(that.tryBlock) : that.tryBlock != null) {
            return false;
        }
        if (catchBlock != null ? !catchBlock.equals(that.catchBlock) : that.catchBlock != null) {
            return false;
        }
        return variable != null ? variable.equals(that.variable) : that.variable == null;
    }

    @Override
    public int hashCode() {
        int result = tryBlock != null ? tryBlock.hashCode() : 0;
        result = 31 * result + (catchBlock != null ? catchBlock.hashCode() : 0);
        result = 31 * result + (variable != null ? variable.hashCode() : 0);
        return result;
    }
}
