/*
 * Compares two resolved operands as BigDecimal numbers and lets subclasses map the sign of
 * compareTo to a boolean. When either operand is not numeric, it uses a subclass equality check
 * instead.
 */
package com.dralatec.traceback.ads;

import java.math.BigDecimal;

public abstract class ComparisonExpression extends OperatorExpression {
    public ComparisonExpression(Node left, Node right, NamedIndex token) {
        super(left, right, token);
    }

    @Override
    public final Outcome evaluate(CallResult context, AdHandlerManager scope) {
        Object leftValue = this.getLeft().resolve(context, scope).getValue();
        Object rightValue = this.getRight().resolve(context, scope).getValue();

        try {
            // compareTo ignores scale, so "2" and "2.0" give 0. Unparseable or null values throw
            // into the catch.
            return new Outcome(this.isMatchingCompare((new BigDecimal(leftValue.toString())).compareTo(new BigDecimal(rightValue.toString()))));
        } catch (Exception e) {
            // Operands are not numeric
            return new Outcome(this.isEqualFallback(leftValue, rightValue));
        }
    }

    abstract boolean isMatchingCompare(int comparison);

    abstract boolean isEqualFallback(Object left, Object right);
}
