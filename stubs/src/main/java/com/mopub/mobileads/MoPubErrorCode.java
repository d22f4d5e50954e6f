// Stand-in for MoPub's MoPubErrorCode: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

public enum MoPubErrorCode {
}
