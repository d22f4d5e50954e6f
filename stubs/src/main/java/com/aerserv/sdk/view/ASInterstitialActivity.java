// Stand-in for AerServ's ASInterstitialActivity: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk.view;

import android.app.Activity;

public class ASInterstitialActivity extends Activity {
}
