// Stand-in for MoPub's MraidController: only the members this SDK calls; no ads, no network.
package com.mopub.mraid;

public class MraidController {
}
