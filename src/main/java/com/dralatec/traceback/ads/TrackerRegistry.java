/*
 * A singleton that keeps the list of views last reported by ViewHooks.getWindowViews and tells
 * Trackable listeners when a view appears or disappears. Adding a listener registers an observer
 * with FrameTicker. On each tick the observer diffs the current views against the known list.
 * Removing the last listener unregisters the observer. A newly added listener first receives
 * attach events for every view already known, on the main thread.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import androidx.annotation.MainThread;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

public final class TrackerRegistry {
    private static TrackerRegistry instance;

    private List<View> visibleViews;

    private List<Trackable> listeners;

    /**
     * Scratch list used only inside the observer and emptied again once each pass ends.
     */
    private List<View> previousViews;

    private VoidAction observer;

    public static synchronized TrackerRegistry getInstance() {
        if (instance == null) {
            instance = new TrackerRegistry();
        }
        return instance;
    }

    private TrackerRegistry() {
        super();
        visibleViews = new ArrayList<>();
        listeners = new ArrayList<>();
        previousViews = new ArrayList<>();
        final TrackerRegistry trackerRegistry = this;
        // Example: known [A,B], current window [B,C]. previousViews starts as [A,B]. B is removed
        // from it, C is appended to the known list and reported as attached. What remains, [A], is
        // dropped from the known list and reported as detached.
        trackerRegistry.observer = new VoidAction() {
            @Override
            public void execute() {
                List<View> allViews = ViewHooks.getWindowViews();
                // previousViews ends up holding the known views that are no longer present
                trackerRegistry.previousViews.clear();
                trackerRegistry.previousViews.addAll(trackerRegistry.visibleViews);
                for (int i = 0; i < allViews.size(); ++i) {
                    View v = allViews.get(i);
                    trackerRegistry.previousViews.remove(v);
                    if (!trackerRegistry.visibleViews.contains(v)) {
                        trackerRegistry.visibleViews.add(v);
                        trackerRegistry.notifyViewAdded(v);
                    }
                }
                int l = 0;
                while (l < trackerRegistry.previousViews.size()) {
                    View u = trackerRegistry.previousViews.get(l);
                    trackerRegistry.visibleViews.remove(u);
                    trackerRegistry.notifyViewRemoved(u);
                    ++l;
                }
                trackerRegistry.previousViews.clear();
            }
        };
    }

    public final void addListener(final Trackable listener) {
        final TrackerRegistry observable;
        synchronized (this) {
            observable = this;
            listeners.add(listener);
        }
        // The observer is registered on every add, after the listener is already in the list.
        FrameTicker.getInstance().addListener(observable.observer);
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                // Replays the views already known so that a late listener does not miss
                // attachments that happened before it joined.
                for (View next : observable.visibleViews) {
                    listener.onViewAttached(next);
                }
            }
        });
    }

    public final void removeListener(Trackable listener) {
        synchronized (this) {
            this.listeners.remove(listener);
            // The observer is unregistered only once the list is empty. Removing a listener that
            // was never added still runs this check.
            if (this.listeners.size() <= 0) {
                FrameTicker.getInstance().removeListener(observer);
            }
        }
    }

    /**
     * Synchronized on the registry, so listeners cannot be added or removed while this loop
     * iterates over them.
     */
    @MainThread
    private synchronized void notifyViewAdded(View view) {
        for (Trackable trackable : this.listeners) {
            trackable.onViewAttached(view);
        }
    }

    @MainThread
    private synchronized void notifyViewRemoved(View view) {
        for (Trackable trackable : this.listeners) {
            trackable.onViewDetached(view);
        }
    }
}
