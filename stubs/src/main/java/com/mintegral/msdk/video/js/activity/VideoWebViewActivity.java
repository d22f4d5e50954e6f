// Stand-in for Mintegral's VideoWebViewActivity: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.video.js.activity;

public class VideoWebViewActivity {
}
