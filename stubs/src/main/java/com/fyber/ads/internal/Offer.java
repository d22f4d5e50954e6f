// Stand-in for Fyber's Offer: only the members this SDK calls; no ads, no network.
package com.fyber.ads.internal;

public class Offer {
}
