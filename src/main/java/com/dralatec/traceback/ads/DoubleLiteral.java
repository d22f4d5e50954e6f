/*
 * Literal node whose constant value is a Double, returned unchanged on evaluation.
 */
package com.dralatec.traceback.ads;

public final class DoubleLiteral extends Literal<Double> {
    public DoubleLiteral(Double value, NamedIndex namedIndex) {
        super(value, namedIndex);
    }
}
