package com.dralatec.traceback.ads;

/**
 * A node that applies an operator to two nodes (arithmetic, comparison, logical). Each subclass
 * evaluates its operator and names it in {@link #getOperator()}.
 */
public abstract class OperatorExpression extends BinaryExpression {

    OperatorExpression(Node left, Node right, NamedIndex position) {
        super(left, right, position);
    }

    public abstract String getOperator();

    @Override
    public String toString() {
        return getLeft() + " " + getOperator() + " " + getRight();
    }
}
