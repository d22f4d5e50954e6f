// Stand-in for Facebook Audience Network's AdSettings: only the members this SDK calls; no ads, no network.
package com.facebook.ads;

public class AdSettings {
}
