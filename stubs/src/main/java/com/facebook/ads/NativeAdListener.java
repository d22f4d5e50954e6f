// Stand-in for Facebook Audience Network's NativeAdListener: only the members this SDK calls; no ads, no network.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
