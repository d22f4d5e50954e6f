// Stand-in for Facebook Audience Network's AudienceNetworkActivity: only the members this SDK calls; no ads, no network.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
