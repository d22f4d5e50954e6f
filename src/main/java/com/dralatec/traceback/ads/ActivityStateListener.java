/*
 * Receives the activity involved when the app leaves or regains the foreground.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

public interface ActivityStateListener {
    void onBackground(Activity activity);

    void onForeground(Activity activity);
}
