/*
 * Literal node whose constant value is a Long, returned unchanged on evaluation.
 */
package com.dralatec.traceback.ads;

public final class LongLiteral extends Literal<Long> {
    public LongLiteral(Long l, NamedIndex namedIndex) {
        super(l, namedIndex);
    }
}
