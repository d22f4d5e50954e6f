// Stand-in for Fyber Inneractive's IAVideoKit: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}
