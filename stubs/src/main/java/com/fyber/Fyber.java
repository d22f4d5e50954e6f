// Stand-in for Fyber's Fyber: only the members this SDK calls; no ads, no network.
package com.fyber;

public class Fyber {
    public static final String RELEASE_VERSION_STRING = "stand-in";
}
