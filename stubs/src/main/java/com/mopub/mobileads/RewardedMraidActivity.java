// Stand-in for MoPub's RewardedMraidActivity: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

import android.app.Activity;

public class RewardedMraidActivity extends Activity {
}
