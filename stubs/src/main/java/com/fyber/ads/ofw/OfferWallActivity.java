// Stand-in for Fyber's OfferWallActivity: only the members this SDK calls; no ads, no network.
package com.fyber.ads.ofw;

import android.app.Activity;

public class OfferWallActivity extends Activity {
}
