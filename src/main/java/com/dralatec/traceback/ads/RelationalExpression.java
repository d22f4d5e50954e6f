package com.dralatec.traceback.ads;

/**
 * A comparison that orders its operands (less, greater, or equal to either): it holds only for
 * numbers, so operands that are not numeric never match.
 */
public abstract class RelationalExpression extends ComparisonExpression {

    public RelationalExpression(Node left, Node right, NamedIndex token) {
        super(left, right, token);
    }

    @Override
    final boolean isEqualFallback(Object left, Object right) {
        return false;
    }
}
