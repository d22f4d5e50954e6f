// Stand-in for Tapjoy's TJContentActivity: only the members this SDK calls (none: the SDK names the class only); no ads, no network.
package com.tapjoy;

import android.app.Activity;

public class TJContentActivity extends Activity {
}
