// Stand-in for Fyber's OnVideoCachedListener: only the members this SDK calls; no ads, no network.
package com.fyber.cache;

public interface OnVideoCachedListener {
}
