// Stand-in for Tapjoy's TJAdUnitActivity: only the members this SDK calls (none: the SDK names the class only); no ads, no network.
package com.tapjoy;

import android.app.Activity;

public class TJAdUnitActivity extends Activity {
}
