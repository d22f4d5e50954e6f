// Stand-in for Mintegral's MTGInteractiveHandler: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.interactiveads.out;

public class MTGInteractiveHandler {
}
