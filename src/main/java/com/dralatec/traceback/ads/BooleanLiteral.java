/*
 * Literal node whose constant value is a Boolean, returned unchanged on evaluation.
 */
package com.dralatec.traceback.ads;

public final class BooleanLiteral extends Literal<Boolean> {
    public BooleanLiteral(Boolean value, NamedIndex namedIndex) {
        super(value, namedIndex);
    }
}
