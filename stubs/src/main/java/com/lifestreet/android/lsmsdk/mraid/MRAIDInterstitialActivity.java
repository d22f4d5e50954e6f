// Stand-in for Lifestreet's MRAIDInterstitialActivity: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk.mraid;

import android.app.Activity;

public class MRAIDInterstitialActivity extends Activity {
}
