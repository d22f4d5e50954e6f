// Stand-in for Amazon Publisher Services' DTBAdActivity: only the members this SDK calls; no ads, no network.
package com.amazon.device.ads;

import android.app.Activity;

public class DTBAdActivity extends Activity {
}
