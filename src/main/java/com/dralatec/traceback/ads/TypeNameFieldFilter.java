/*
 * Accepts fields whose type's fully qualified name starts with the given prefix, ignoring case and
 * the base collector's query.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

final class TypeNameFieldFilter extends ListenerInjector.FieldCollector {

	private String prefix;

	TypeNameFieldFilter(String str) {
		super();
		this.prefix = str;
	}

	@Override
	public final boolean matches(Field field) {
		return field.getType().getName().toLowerCase().startsWith(this.prefix.toLowerCase());
	}
}
