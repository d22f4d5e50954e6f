// Stand-in for Mintegral's AbstractJSActivity: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.video.signal.activity;

public class AbstractJSActivity {
}
