// Stand-in for Mintegral's BidResponsed: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.mtgbid.out;

public class BidResponsed {
}
