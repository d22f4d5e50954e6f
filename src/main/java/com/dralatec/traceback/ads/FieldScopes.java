/*
 * Keeps a stack of field lists, one per nesting level, with depth indexing the top list; the
 * constructor creates level 0. addField and removeField touch only the top level, and each push
 * needs a matching pop. Popping level 0 leaves depth at -1, after which adds fail. getScopes
 * returns the live list, not a copy.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldScopes {
    private List<List<Field>> scopes = new ArrayList<List<Field>>();
    private int depth = -1;

    public FieldScopes() {
        scopes.add(++depth, new ArrayList<Field>());
    }

    final void addField(Field field) {
        scopes.get(depth).add(field);
    }

    final void removeField(Field field) {
        scopes.get(depth).remove(field);
    }

    final void push() {
        scopes.add(++depth, new ArrayList<Field>());
    }

    final void pop() {
        scopes.remove(depth--);
    }

    final List<List<Field>> getScopes() {
        return scopes;
    }
}
