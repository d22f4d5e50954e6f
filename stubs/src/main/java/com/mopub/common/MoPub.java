// Stand-in for MoPub's MoPub: only the members this SDK calls; no ads, no network.
package com.mopub.common;

public class MoPub {
    public static final String SDK_VERSION = "stand-in";
}
