// Stand-in for AdColony's AdColonyEventTracker: only the members this SDK calls (none: the SDK names the class only); no ads, no network.
package com.adcolony.sdk;

public class AdColonyEventTracker {
}
