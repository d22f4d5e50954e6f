// Stand-in for MoPub's NativeClickHandler: only the members this SDK calls; no ads, no network.
package com.mopub.nativeads;

public class NativeClickHandler {
}
