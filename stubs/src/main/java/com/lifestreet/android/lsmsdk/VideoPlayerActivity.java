// Stand-in for Lifestreet's VideoPlayerActivity: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {
}
