/*
 * Checks whether the View in the first element of raw is visible, delegating the test to the
 * scope's agent.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

public final class VisibilityValidator extends JsonArgs {

    public static boolean isViewVisible2(AdHandlerManager scope, List<Object> raw) {
        View target = getChecked(raw, 0, View.class);
        return scope.getAgent().isViewVisible(target);
    }
}
