// Stand-in for Unity Ads' AdUnitActivity: only the members this SDK calls; no ads, no network.
package com.unity3d.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
