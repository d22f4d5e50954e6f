/*
 * Reads and writes one value and exposes the reflected Field behind it; in FieldValue, getField
 * returns null when a collection or map is wrapped instead.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

public interface Accessor<T> {
    T getValue();

    void setValue(T value);

    Field getField();
}
