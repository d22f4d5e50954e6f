// Stand-in for MoPub's MraidActivity: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

import android.app.Activity;

public class MraidActivity extends Activity {
}
