/*
 * Literal node whose constant value is an Integer, returned unchanged on evaluation.
 */
package com.dralatec.traceback.ads;

public final class IntLiteral extends Literal<Integer> {
    public IntLiteral(Integer n, NamedIndex namedIndex) {
        super(n, namedIndex);
    }
}
