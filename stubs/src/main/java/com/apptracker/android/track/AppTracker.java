// Stand-in for AppTracker's AppTracker: only the members this SDK calls; no ads, no network.
package com.apptracker.android.track;

public class AppTracker {
}
