// Stand-in for Fyber Inneractive's InneractiveInternalBrowserActivity: just enough for the SDK's bridges to run; no network.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveInternalBrowserActivity extends Activity {

    public interface InternalBrowserListener {
        void onInternalBrowserDismissed();

        void onApplicationInBackground();
    }
}
