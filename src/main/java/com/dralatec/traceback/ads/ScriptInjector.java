/*
 * Holds a script and passes it to WebViewProxy to load into a WebView, and offers static helpers
 * that search a view hierarchy for views of a given class. collectViewsInActivity first searches
 * the view found by an id, then climbs from the activity's content view to its topmost ViewGroup
 * ancestor and searches down from there. collectViews and collectMatchingViews do the depth-first
 * walk, testing each child with matchesView. getActivity goes the other way, from a view up to its
 * hosting Activity. Matches are appended to a list the caller supplies, so entries already in it
 * stay and can affect early exits.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.List;

@SuppressWarnings("unchecked")
public final class ScriptInjector {

    /**
     * Set once in the constructor and passed unchanged to WebViewProxy on every inject call.
     */
    private String script;

    // An injector of the given script into WebViews
    public ScriptInjector(String script) {
        this.script = script;
    }

    // Loads the script into the WebView's page
    public final void inject(WebView webView) {
        WebViewProxy.loadEncodedUrl(webView, script);
    }

    /**
     * Appends matches to result; when targetInActivity is true the search ends at the first match,
     * otherwise the specificId subtree is searched before the whole window.
     */
    public static <E extends View> void collectViewsInActivity(Activity activity,
                                                               Class<E> viewType,
                                                               int specificId,
                                                               String viewTypePack,
                                                               boolean targetInActivity,
                                                               boolean recursively,
                                                               List<Integer> excludeIds,
                                                               List<E> result) {
        if (specificId != View.NO_ID) {
            View specificView = activity.findViewById(specificId);
            if ((viewType).isInstance(specificView)) {
                (result).add(((E) specificView));
                if (targetInActivity) return;
            }

            // If no view has specificId, findViewById returns null, and collectMatchingViews does
            // nothing with it because null is not a ViewGroup.
            collectMatchingViews(specificView, viewType, viewTypePack, targetInActivity, recursively, excludeIds, result);
            if ((result).size() > 0 && targetInActivity) return;

        }

        View contentView = activity.findViewById(android.R.id.content);
        if (contentView != null) {
            View rootView = contentView;
            // Climbs past the content view so that window views outside it are searched too; it
            // stops at the first parent that is not a ViewGroup, such as the view root.
            while (rootView.getParent() != null && rootView.getParent() instanceof ViewGroup) {
                rootView = (View) rootView.getParent();
            }
            collectMatchingViews(rootView, viewType, viewTypePack, targetInActivity, recursively, excludeIds, result);
        }
    }

    public static <E extends View> void collectViews(View root                                                       ,
                                                     Class<E> viewType                                               ,
                                                     boolean targetInContainer                                       ,
                                                     boolean recursively                                             ,
                                                     List<Integer> excludeIds                                        ,
                                                     List<E> result                                                  ) {
        // Passing null for viewTypePack turns off the class-name prefix check in matchesView.
        collectMatchingViews(root, viewType, null, targetInContainer, recursively, excludeIds, result);
    }

    /**
     * The parent itself is never tested, only its descendants; a matching child's subtree is
     * searched only when recursively is true, but a non-matching child's subtree always is.
     */
    public static <E extends View> void collectMatchingViews(View parent,
                                                             Class<E> viewType,
                                                             String viewTypePack,
                                                             boolean targetInContainer,
                                                             boolean recursively,
                                                             List<Integer> excludeIds,
                                                             List<E> result) {

        if (parent instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) parent;
            int j = 0;
            while (j < vg.getChildCount()) {
                View selectedChild = vg.getChildAt(j);

                if (matchesView(selectedChild, viewType, viewTypePack, excludeIds)) {
                    result.add(((E) selectedChild));
                    if (targetInContainer) {
                        // This return only leaves this level; callers above stop through the size
                        // check after their own recursive call.
                        return;
                    }
                    if (recursively) {
                        collectMatchingViews(selectedChild, viewType, viewTypePack, targetInContainer, recursively, excludeIds, result);
                    }
                } else {
                    collectMatchingViews(selectedChild, viewType, viewTypePack, targetInContainer, recursively, excludeIds, result);
                    // The size check counts the whole list, including entries added before this
                    // call. Example: root has child A, a layout holding WebView W, then WebView B;
                    // with targetInContainer, the call for A adds W and returns, root sees one
                    // entry and returns, so B is never reached.
                    if (result != null && result.size() > 0 && targetInContainer) {
                        return;
                    }
                }
                j++;
            }
        }
    }

    public static <E extends View> boolean matchesView(View loopTarget,
                                                       Class<E> viewType,
                                                       String viewTypePack,
                                                       List<Integer> excludeIds) {
        // A null or empty excludeIds excludes nothing.
        boolean matchingView = (viewType).isInstance(loopTarget) &&
                (isNullOrEmpty(excludeIds) || !(excludeIds).contains(loopTarget.getId()));
        if (viewTypePack != null) {
            // Compares the runtime class name, so the prefix "android.webkit" accepts
            // android.webkit.WebView but not a subclass declared in another package.
            matchingView = matchingView && loopTarget.getClass().getName().startsWith(viewTypePack);
        }
        return matchingView;
    }

    private static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static Activity getActivity(View view) {
        if (view != null) {
            View ancestor = view;
            // Stops at the view with the content id or at the last ancestor that is a View, then
            // reads that view's context.
            while (!(ancestor.getId() == android.R.id.content) && ancestor.getParent() instanceof View) {
                ancestor = (View) ancestor.getParent();
            }
            Context context = ancestor.getContext();
            // Unwraps ContextWrapper layers until an Activity appears; a null view or a chain with
            // no Activity gives null.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }

}
