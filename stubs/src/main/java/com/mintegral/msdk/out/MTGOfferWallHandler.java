// Stand-in for Mintegral's MTGOfferWallHandler: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.out;

public class MTGOfferWallHandler {
}
