// Stand-in for Fyber Inneractive's InneractiveFullscreenAdActivity: just enough for the SDK's bridges to run; no network.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;
import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity extends Activity {
    private ViewGroup layout;

    public ViewGroup getLayout() {
        return layout;
    }
}
