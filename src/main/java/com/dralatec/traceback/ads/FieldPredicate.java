/*
 * A yes/no test applied to one Accessor.
 */
package com.dralatec.traceback.ads;

public interface FieldPredicate {
    boolean test(Accessor fieldValue);
}
