/*
 * Finds fields by reflection and replaces media and view listeners with wrappers built from the
 * current listener plus a handler supplied by the caller. Field searches run through a
 * FieldCollector, whose matches method filters by modifiers, type and a skip count;
 * collectMatchingFields then gathers each accepted field and makes it accessible. The
 * single-result finders share one result list, query and collector, so each search clears and
 * refills them under a lock and returns only the first hit. Each hook first checks whether the
 * current listener is already a wrapper, so hooking twice does not nest wrappers.
 */
package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class ListenerInjector {

	/**
	 * Scratch list reused by the single-result lookups; its contents last only until the next
	 * lookup clears it.
	 */
	private List<Field> foundFields;
	private FieldCollector collector;
	private ClassMatcher query;
	/**
	 * Reused by isGloballyVisible so a call does not allocate a Rect.
	 */
	private Rect visibleRect = new Rect();
	private static char[] decodeTable = new char[91];
	private static long decodeKey = -2480405098651931091L;

	/**
	 * The target is null, so only static fields can be read; reading an instance field then
	 * throws, and that field is skipped.
	 */
	public static String findStaticStringValue(Class cls, String str) {
		return findStringValue(null, cls, str);
	}

	/**
	 * Searches only the fields declared on the object's runtime class, not its superclasses; obj
	 * must not be null.
	 */
	public static String findStringValue(Object obj, String str) {
		return findStringValue(obj, obj.getClass(), str);
	}

	// Returns the first non-null String field whose value matches the given regex
	private static String findStringValue(Object obj, Class cls, String str) {
		Field[] declaredFields = cls.getDeclaredFields();
		for (int i = 0; i < declaredFields.length; i++) {
			if (declaredFields[i].getType().equals(String.class)) {
				declaredFields[i].setAccessible(true);
				String value;
				try {
					value = (String) declaredFields[i].get(obj);
					if (value == null) {
						continue;
					}
				} catch(Exception e) {
					continue;
				}
				try {
					// matches() requires the whole value to fit, so "a.*" accepts "abc" but not
					// "xabc"; an invalid regex throws for every field, so the method then returns
					// null.
					if (!Pattern.compile(str).matcher(value).matches()) {
						continue;
					}
				} catch(Exception e) {
					continue;
				}
				return value;
			}
		}
		return null;
	}

	public final Field findFieldByTypeName(Class cls, String str) {
		// The filter never gets a query, so collectMatchingFields scans only the fields declared
		// directly on cls.
		TypeNameFieldFilter fieldCallback = new TypeNameFieldFilter(str);
		synchronized (this) {
			if (this.foundFields == null) {
				this.foundFields = new ArrayList<>();
			}
			this.foundFields.clear();
			collectMatchingFields(cls, fieldCallback, this.foundFields);
			if ((this.foundFields.isEmpty())) {
				return null;
			}
			return this.foundFields.get(0);
		}
	}

	public final <T> Field findFieldByType(Class cls, Class<T> cls2, int i, boolean z, int i2, int i3, boolean z2, int i4) {
		// The class monitor guards the shared query and list; Java monitors are reentrant, so the
		// nested lock in findFieldByQuery goes through.
		synchronized (UrlUtils.class) {
			if (this.query == null) {
				this.query = new ClassMatcher();
			}
			this.query.configure(cls2, i, z, i2, i3, z2, i4);
			return findFieldByQuery(cls, this.query);
		}
	}

	public final Field findFieldByQuery(Class cls, ClassMatcher classMatcher) {
		synchronized (UrlUtils.class) {
			if (this.foundFields == null) {
				this.foundFields = new ArrayList<>();
			}
			// Clearing first keeps out hits from the previous search; the returned Field is
			// already accessible.
			this.foundFields.clear();
			collectFields(cls, classMatcher, this.foundFields);
			if ((this.foundFields.isEmpty())) {
				return null;
			}
			return this.foundFields.get(0);
		}
	}

	public final List<Field> findFields(Class cls, ClassMatcher classMatcher) {
		// Uses a fresh list, so later lookups do not clear the caller's result.
		ArrayList<Field> arrayList = new ArrayList<>();
		collectFields(cls, classMatcher, arrayList);
		return arrayList;
	}

	private void collectFields(Class cls, ClassMatcher classMatcher, List<Field> list) {
		synchronized (UrlUtils.class) {
			if (this.collector == null) {
				this.collector = new FieldCollector();
			}
			// setQuery also resets the collector's skip count, so each search starts counting
			// again.
			this.collector.setQuery(classMatcher);
			collectMatchingFields(cls, this.collector, list);
		}
	}

	public static ClassMatcher.Builder newQueryBuilder() {
		return new ClassMatcher.Builder();
	}

	public final boolean isGloballyVisible(View view) {
		// getHitRect only seeds the rect; getGlobalVisibleRect overwrites it and returns true when
		// any part of the view is visible on screen.
		view.getHitRect(this.visibleRect);
		return view.getGlobalVisibleRect(this.visibleRect);
	}

	public static void addClickCallback(View view, ClickListenerWrapper.ClickHandler clickHandler) {
		View.OnClickListener onClickListener = ViewHooks.getOnClickListener(view);
		// A null current listener is still wrapped, because null is never an instance of the
		// wrapper.
		if (!(onClickListener instanceof ClickListenerWrapper)) {
			view.setOnClickListener(new ClickListenerWrapper(onClickListener, clickHandler));
		}
	}

	public static void addTouchCallback(View view, TouchHook.TouchCallback touchCallback) {
		View.OnTouchListener onTouchListener = ViewHooks.getOnTouchListener(view);
		if (onTouchListener instanceof TouchHook) {
			return;
		}
		view.setOnTouchListener(new TouchHook(onTouchListener, touchCallback));
	}

	public final void hookCompletionListener(Class cls, Object obj, MediaPlayer.OnCompletionListener onCompletionListener) {
		try {
			Field listenerField = findFieldByType(cls, MediaPlayer.OnCompletionListener.class, 0, true, 0, 16, false, 0);
			if (listenerField == null) {
				return;
			}
			MediaPlayer.OnCompletionListener currentListener = (MediaPlayer.OnCompletionListener) listenerField.get(obj);
			if (!(currentListener instanceof CompletionListenerWrapper)) {
				// The wrapper keeps the current listener, which may be null, and routes the new
				// listener through a CompletionAdapter.
				listenerField.set(obj, new CompletionListenerWrapper(currentListener, new CompletionAdapter(onCompletionListener)));
			}
		} catch(Exception e) {
			// Reflection failures are logged without being rethrown, so the caller continues with
			// the listener unhooked.
			ErrorLogger.logErrorQuiet(decodeString(11, '\ub2e2', 0).intern(), decodeString(41, '\0', 11).intern(), e);
		}
	}

	public final void hookPreparedListener(View view, MediaPlayer.OnPreparedListener onPreparedListener) {
		try {
			// The field is looked up on VideoView rather than on the view's class, so view must be
			// a VideoView or a subclass; otherwise field.get throws and the error is only logged.
			Field listenerField = findFieldByQuery(VideoView.class, new ClassMatcher.Builder().setTargetClass(MediaPlayer.OnPreparedListener.class).build());
			if (listenerField != null) {
				Field field = listenerField;
				MediaPlayer.OnPreparedListener currentListener = (MediaPlayer.OnPreparedListener) field.get(view);
				if ((currentListener instanceof PreparedListenerWrapper)) {
					return;
				}
				field.set(view, new PreparedListenerWrapper(currentListener, new PreparedAdapter(onPreparedListener)));
			}
		} catch(Exception e) {
			ErrorLogger.logErrorQuiet(decodeString(11, '\ub2e2', 0).intern(), decodeString(39, '\uc8c2', 52).intern(), e);
		}
	}

	/**
	 * Walks up from cls to the first class that ReflectionHelper.isInPackage accepts, returning an
	 * empty array if none does; it then joins that class's declared and public fields and, if
	 * includeInherited, those of up to i superclasses: i = 2 adds parent and grandparent, i = 0
	 * adds none, and a negative i never equals the counter, so the whole chain up to Object is
	 * added.
	 */
	public static Field[] getInheritedFields(Class cls, boolean includeInherited, int i, List<String> list) {
		int i2 = 0;
		while (cls != null && !ReflectionHelper.isInPackage(cls, list)) {
			cls = cls.getSuperclass();
		}
		Field[] fieldArr = new Field[0];
		if (cls != null) {
			fieldArr = ReflectionHelper.concatFields(cls.getDeclaredFields(), cls.getFields());
			if (!includeInherited) {
				return fieldArr;
			}
			Class superclass = cls.getSuperclass();
			while (superclass != null && i2 != i) {
				fieldArr = ReflectionHelper.concatFields(ReflectionHelper.concatFields(fieldArr, superclass.getDeclaredFields()), superclass.getFields());
				superclass = superclass.getSuperclass();
				i2++;
			}
		}
		return fieldArr;
	}

	private static void collectMatchingFields(Class cls, FieldCollector fieldCollector, List<Field> list) {
		AbstractCallable query = fieldCollector.getQuery();
		Field[] declaredFields;
		// A query with isFlag true widens the scan to inherited fields, with getValueA as the
		// superclass depth and no package list.
		if (query != null && query.isFlag()) {
			declaredFields = getInheritedFields(cls, query.isFlag(), query.getValueA(), null);
		} else {
			declaredFields = cls.getDeclaredFields();
		}
		for (Field field : declaredFields) {
			if (fieldCollector.matches(field)) {
				// Accepted fields are made accessible here so callers can get and set private
				// listeners directly.
				field.setAccessible(true);
				list.add(field);
			}
		}
	}

	// Decodes a string stored in the table at the given offset
	private static String decodeString(int i, char c, int i2) {
		char[] cArr = new char[i];
		for (int i3 = 0; i3 < i; i3++) {
			// Each output char is a table entry from offset i2, XOR-ed with its index times
			// decodeKey and with c, then cut to 16 bits by the cast.
			cArr[i3] = (char) (int) (decodeTable[i2 + i3] ^ i3 * decodeKey ^ c);
		}
		return new String(cArr);
	}

	/**
	 * Holds the active ClassMatcher and how many matching fields are still to be skipped; one
	 * instance is reused across searches, and subclasses may override matches.
	 */
	static class FieldCollector {
		private ClassMatcher query;
		private int remaining;

		FieldCollector() {
			this((byte) 0);
		}

		private FieldCollector(byte b) {
		}

		public final void setQuery(ClassMatcher classMatcher) {
			this.query = classMatcher;
			this.remaining = this.query.getFlags();
		}

		public final ClassMatcher getQuery() {
			return this.query;
		}

		// Matching fields are skipped until the remaining count reaches zero
		public boolean matches(Field field) {
			// A field passes when its modifiers contain every bit of getValueC and none of
			// getValueB, its type is not in getClasses, and its type equals the target class when
			// isEnabled is true or is a subtype of it otherwise.
			if (this.query != null && (field.getModifiers() & this.query.getValueC()) == this.query.getValueC()
					&& (field.getModifiers() & this.query.getValueB()) == 0) {
				if (this.query.getClasses().contains(field.getType())) {
					return false;
				}
				if (this.query.isEnabled() ? field.getType().equals(this.query.getTargetClass()) : this.query.getTargetClass().isAssignableFrom(field.getType())) {
					// With getFlags returning 1, the first qualifying field only drops remaining
					// to 0 and is rejected, and the second is accepted; every later one is
					// accepted as well, since remaining stays at 0.
					int i = this.remaining;
					if (i == 0) {
						return true;
					}
					this.remaining = i - 1;
				}
			}
			return false;
		}
	}
}
