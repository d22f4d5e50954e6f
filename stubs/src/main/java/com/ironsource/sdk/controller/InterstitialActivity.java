// Stand-in for IronSource's InterstitialActivity: only the members this SDK calls; no ads, no network.
package com.ironsource.sdk.controller;

public class InterstitialActivity extends ControllerActivity {
}
