// Stand-in for maio's AdFullscreenActivity: only the members this SDK calls; no ads, no network.
package jp.maio.sdk.android;

import android.app.Activity;

public class AdFullscreenActivity extends Activity {
}
