// Stand-in for Facebook Audience Network's DisplayAdController: only the members this SDK calls; no ads, no network.
package com.facebook.ads.internal;

public class DisplayAdController {
}
