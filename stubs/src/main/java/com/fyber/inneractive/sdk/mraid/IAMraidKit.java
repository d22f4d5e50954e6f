// Stand-in for Fyber Inneractive's IAMraidKit: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}
