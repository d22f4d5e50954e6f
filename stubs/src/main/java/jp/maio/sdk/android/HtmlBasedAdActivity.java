// Stand-in for maio's HtmlBasedAdActivity: only the members this SDK calls; no ads, no network.
package jp.maio.sdk.android;

import android.app.Activity;

public class HtmlBasedAdActivity extends Activity {
}
