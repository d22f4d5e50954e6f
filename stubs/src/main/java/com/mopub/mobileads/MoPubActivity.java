// Stand-in for MoPub's MoPubActivity: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubActivity extends Activity {
}
