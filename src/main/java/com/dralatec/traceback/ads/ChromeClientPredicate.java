/*
 * Accepts an accessor only when its field's declared type is exactly WebChromeClient, so fields
 * typed as a subclass do not match.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;

final class ChromeClientPredicate implements FieldPredicate {
    @Override // com.dralatec.traceback.ads.FieldPredicate
    public final boolean test(Accessor accessor) {
        return WebChromeClient.class.equals(accessor.getField().getType());
    }
}
