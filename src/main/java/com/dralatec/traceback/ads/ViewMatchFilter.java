/*
 * Decides whether a View matches. It runs the stored RemoteCall with access$8600 of the manager,
 * the manager itself and a one-element list holding the view, then reads the result as a boolean.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class ViewMatchFilter implements ViewFilter {
    private AdHandlerManager owner;
    private RemoteCall query;

    ViewMatchFilter(AdHandlerManager scope, RemoteCall remoteCall) {
        this.owner = scope;
        this.query = remoteCall;
    }

    @Override // com.dralatec.traceback.ads.ViewFilter
    public final boolean accepts(View view) {
        return this.query.invoke(AdHandlerManager.access$8600(this.owner), this.owner, Collections.singletonList(view)).asBoolean();
    }
}
