// Stand-in for Mintegral's BidManager: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.mtgbid.out;

public class BidManager {
}
