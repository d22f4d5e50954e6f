// Stand-in for Flurry's FlurryFullscreenTakeoverActivity: only the members this SDK calls; no ads, no network.
package com.flurry.android;

import android.app.Activity;

public class FlurryFullscreenTakeoverActivity extends Activity {
}
