// Stand-in for Lifestreet's InterstitialAdActivity: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk.ads;

public class InterstitialAdActivity extends AbstractAdActivity {
}
