/*
 * Accepts an accessor only when its field's declared type is exactly WebViewClient, so fields
 * typed as a subclass do not match.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

final class WebViewClientPredicate implements FieldPredicate {
    @Override // com.dralatec.traceback.ads.FieldPredicate
    public final boolean test(Accessor accessor) {
        return WebViewClient.class.equals(accessor.getField().getType());
    }
}
