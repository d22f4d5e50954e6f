// Stand-in for Presage's InterstitialActivity: only the members this SDK calls; no ads, no network.
package io.presage.interstitial.ui;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
