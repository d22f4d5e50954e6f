// Stand-in for HyBid's HyBid: only the members this SDK calls; no ads, no network.
package net.pubnative.lite.sdk;

public class HyBid {
}
