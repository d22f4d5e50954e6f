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
		String str = field.getType().getName().toLowerCase();
		String str2 = this.prefix.toLowerCase();
		return str.startsWith(str2);
	}
}
