/*
 * Reports whether the default locale is exactly Locale.US.
 */
package com.dralatec.traceback.ads;

import java.util.Locale;

public final class UsLocaleCheck {

    public static boolean isUsLocale() {
        // Any other country, variant, script or extension gives false.
        return Locale.US.equals(Locale.getDefault());
    }
}
