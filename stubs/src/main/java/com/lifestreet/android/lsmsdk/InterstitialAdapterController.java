// Stand-in for Lifestreet's InterstitialAdapterController: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapterController {
}
