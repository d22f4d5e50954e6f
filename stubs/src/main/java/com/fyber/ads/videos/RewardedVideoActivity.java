// Stand-in for Fyber's RewardedVideoActivity: only the members this SDK calls; no ads, no network.
package com.fyber.ads.videos;

import android.app.Activity;

public class RewardedVideoActivity extends Activity {
}
