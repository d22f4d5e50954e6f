/*
 * Accepts a holder only when its current value is a String.
 */
package com.dralatec.traceback.ads;

final class StringMatcher
        implements FieldPredicate
{
    @Override
    public final boolean test(Accessor holder)
    {
        return holder.getValue() instanceof String;
    }
}
