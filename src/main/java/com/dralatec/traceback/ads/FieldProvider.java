/*
 * Declares one lookup that returns reflected Field objects for a given object.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

public interface FieldProvider {
	Field[] listFields(Object obj);
}
