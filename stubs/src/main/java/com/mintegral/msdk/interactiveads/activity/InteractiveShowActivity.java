// Stand-in for Mintegral's InteractiveShowActivity: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.interactiveads.activity;

public class InteractiveShowActivity {
}
