// Stand-in for Lifestreet's BannerAdapter: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk;

public interface BannerAdapter<T> {
}
