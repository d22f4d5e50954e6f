/*
 * Holds per-tracker state: a parent Config, a FieldScopes instance, an enabled flag and two hash
 * sets. The flag starts false and is only ever turned on. The getters return the live sets, so
 * callers that change them change this tracker.
 */
package com.dralatec.traceback.ads;

import java.util.HashSet;
import java.util.Set;

public final class EventTracker<T> {
    private Config parent;
    private FieldScopes counter;

    private boolean enabled;
    private Set<Object> objects;
    private Set<T> items;

    public EventTracker(Config parent) {
        this.parent = parent;
        this.counter = new FieldScopes();
        this.objects = new HashSet<>();
        this.items = new HashSet<>();
    }

    public final Config getParent() {
        return parent;
    }

    public final FieldScopes getCounter() {
        return counter;
    }

    public final Set<Object> getObjects() {
        return objects;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns this so calls can be chained, though as a raw EventTracker type.
     */
    public final EventTracker enable() {
        this.enabled = true;
        return this;
    }

    public final void add(T o) {
        // HashSet ignores an item that is equal to one already held.
        items.add(o);
    }

    public final Set<T> getItems() {
        return items;
    }
}
