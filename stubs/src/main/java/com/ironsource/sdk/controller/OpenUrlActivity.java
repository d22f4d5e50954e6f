// Stand-in for IronSource's OpenUrlActivity: only the members this SDK calls; no ads, no network.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class OpenUrlActivity extends Activity {
}
