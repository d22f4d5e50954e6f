// Stand-in for Flurry's FlurryAgentListener: only the members this SDK calls; no ads, no network.
package com.flurry.android;

public interface FlurryAgentListener {
    void onSessionStarted();
}
