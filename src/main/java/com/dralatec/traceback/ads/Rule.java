package com.dralatec.traceback.ads;

/**
 * A statement of a script: a block ({@link Action}), a condition, a loop, a return, a break, a
 * continue or an expression. {@link ExpressionParser} builds them and {@link RemoteCall} runs them.
 * <p>
 * The outcome tells the enclosing statements how the statement ended: flagged after a return,
 * strict after a break, forced after a continue.
 */
public abstract class Rule {

    public abstract Outcome execute(CallResult callResult, AdHandlerManager scope);
}
