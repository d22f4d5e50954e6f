// Stand-in for Lifestreet's AbstractAdActivity: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk.ads;

import android.app.Activity;

public abstract class AbstractAdActivity extends Activity {
}
