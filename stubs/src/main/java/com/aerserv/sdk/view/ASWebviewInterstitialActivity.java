// Stand-in for AerServ's ASWebviewInterstitialActivity: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk.view;

import android.app.Activity;

public class ASWebviewInterstitialActivity extends Activity {
}
