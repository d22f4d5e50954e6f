// Stand-in for Fyber Inneractive's InneractiveRichMediaVideoPlayerActivityCore: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveRichMediaVideoPlayerActivityCore extends Activity {
}
