// Stand-in for MoPub's MoPubBrowser: only the members this SDK calls; no ads, no network.
package com.mopub.common;

import android.app.Activity;

public class MoPubBrowser extends Activity {
}
