// Stand-in for MoPub's ResponseBodyInterstitial: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

public abstract class ResponseBodyInterstitial extends CustomEventInterstitial {
}
