// Stand-in for IronSource's ControllerActivity: only the members this SDK calls; no ads, no network.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class ControllerActivity extends Activity {
}
