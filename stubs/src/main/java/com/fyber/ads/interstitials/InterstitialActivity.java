// Stand-in for Fyber's InterstitialActivity: only the members this SDK calls; no ads, no network.
package com.fyber.ads.interstitials;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
