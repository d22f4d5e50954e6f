// Stand-in for Flurry's FlurryAdSettings: only the members this SDK calls; no ads, no network.
package com.flurry.android;

public class FlurryAdSettings {
}
