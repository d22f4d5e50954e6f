// Stand-in for Lifestreet's AdListener: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk.ads;

public interface AdListener {
}
