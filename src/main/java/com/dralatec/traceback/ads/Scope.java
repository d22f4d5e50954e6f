/*
 * Chains PageConfig objects into a hierarchy through parent links. List methods return this
 * scope's entries followed by every ancestor's, recursively. Map lookups walk upward and return
 * the nearest non-null entry, so a child's entry overrides its ancestors'. The static create
 * chooses a tracker implementation.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Scope {
    private Scope parent;
    private PageConfig data;

    /**
     * Returns KnownSdkTracker when Prode.isAvailable() is true, otherwise the reflective tracker;
     * both receive the same context and delegate.
     */
    public static AttributionTracker2 create(Context context, Tracker2 delegate2) {


        if (Prode.isAvailable())
            return new AttributionTracker2.KnownSdkTracker(context, delegate2);
        else
            return new AttributionTracker2.ReflectiveAttributionTracker(context, delegate2);

    }

    public Scope() {

        return;

    }

    public Scope(PageConfig data, Scope parent) {
        this.data = data;
        this.parent = parent;
    }

    public final String getName() {

        return data.getName();

    }

    public final Scope getParent() {

        return this.parent;

    }


    //  return list of names from data's tags, followed by those of the parents
    public final List<String> collectNames() {
        // Own tags come first, then the ancestors' in order, and duplicates are kept. For example,
        // child [a], parent [b] and grandparent [c] give [a,b,c].
        List<String> result;

        result = new ArrayList<String>(this.data.getTags());
        if (this.parent != null)
            result.addAll(this.parent.collectNames());

        return result;
    }


    // return list of events from data's events, followed by those of the parents
    public final List<EventConfig> collectItems() {

        // Events use the same child-first order as collectNames.
        List<EventConfig> result = new ArrayList<EventConfig>(this.data.getEvents());
        if (this.parent != null)
            result.addAll(this.parent.collectItems());

        return result;

    }

    /**
     * A key mapped to null in a child counts as absent, so the search goes on to the parent. It
     * returns null when no scope in the chain has an entry.
     */
    public final FlagConfig findEntry(String param) {

        Scope currentScope;
        currentScope = this;
        do {
            FlagConfig entry = currentScope.data.getSettings().get(param);

            if (entry != null)
                return entry;

            currentScope = currentScope.parent;

        } while (currentScope != null);
        return null;
    }

    /**
     * Uses the same nearest-scope-wins walk as findEntry, over the items map keyed by platform.
     */
    public final RemoteCall findRecord(String platform) {
        Scope curSc;
        curSc = this;
        do {
            RemoteCall rc = curSc.data.getItems().get(platform);

            if (rc != null)
                return rc;
            else
                curSc = curSc.parent;

        } while (curSc != null);

        return null;
    }
}
