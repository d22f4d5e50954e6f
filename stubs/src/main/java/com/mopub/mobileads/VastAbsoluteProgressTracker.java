// Stand-in for MoPub's VastAbsoluteProgressTracker: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

public class VastAbsoluteProgressTracker extends VastTracker {
}
