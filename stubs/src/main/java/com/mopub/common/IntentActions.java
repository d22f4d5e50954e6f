// Stand-in for MoPub's IntentActions: only the members this SDK calls; no ads, no network.
package com.mopub.common;

public class IntentActions {
}
