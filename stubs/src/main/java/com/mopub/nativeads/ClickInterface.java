// Stand-in for MoPub's ClickInterface: only the members this SDK calls; no ads, no network.
package com.mopub.nativeads;

public interface ClickInterface {
}
