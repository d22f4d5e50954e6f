// Stand-in for AdColony's AdColonyInterstitialActivity: only the members this SDK calls (none: the SDK names the class only); no ads, no network.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyInterstitialActivity extends Activity {
}
