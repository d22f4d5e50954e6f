/*
 * Supplies the fields a reflective object search should visit, filtered by the name list fixed at
 * construction.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.List;

final class ListFieldProvider implements FieldProvider {
    private List fieldNames;

    ListFieldProvider(List list) {
        this.fieldNames = list;
    }

    @Override // com.dralatec.traceback.ads.FieldProvider
    public final Field[] listFields(Object obj) {
        WebViewProxy.fieldReflector.getListenerInjector();
        // The stored list is passed on unchanged, so a null or empty list reaches the lookup as
        // is.
        return ListenerInjector.getInheritedFields(obj.getClass(), true, -1, this.fieldNames);
    }
}
