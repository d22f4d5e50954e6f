/*
 * Base class for arithmetic operators. evaluate resolves the left node and then the right,
 * converts each outcome with asNumber, and wraps the Number returned by the subclass's apply in a
 * new Outcome.
 */
package com.dralatec.traceback.ads;

public abstract class NumericBinaryOperation extends OperatorExpression
{
    public NumericBinaryOperation(Node left, Node right, NamedIndex index) {
        super(left, right, index);
    }
    
    @Override
    public final Outcome evaluate(CallResult call, AdHandlerManager scope) {
        Number left = this.getLeft().resolve(call, scope).asNumber();
        Number right = this.getRight().resolve(call, scope).asNumber();
        
        return new Outcome(this.apply(left, right));
    }
    
    /**
     * Subclasses choose the result type from the operand types, as DivideOperation does.
     */
    public abstract Number apply(Number left, Number right);
}
