// Stand-in for Lifestreet's InterstitialAdapter: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk;

public interface InterstitialAdapter<T> {
}
