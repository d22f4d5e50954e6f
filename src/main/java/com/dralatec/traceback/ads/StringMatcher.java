package com.dralatec.traceback.ads;

final class StringMatcher
        implements FieldPredicate
{
    @Override
    public final boolean test(Holder holder)
    {
        return holder.getValue() instanceof String;
    }
}
