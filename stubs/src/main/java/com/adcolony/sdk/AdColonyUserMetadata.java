// Stand-in for AdColony's AdColonyUserMetadata: only the members this SDK calls (none: the SDK names the class only); no ads, no network.
package com.adcolony.sdk;

public class AdColonyUserMetadata {
}
