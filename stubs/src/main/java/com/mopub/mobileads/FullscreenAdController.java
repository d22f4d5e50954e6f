// Stand-in for MoPub's FullscreenAdController: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

public class FullscreenAdController {
}
