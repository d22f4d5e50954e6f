// Stand-in for Mintegral's MTGImageView: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.widget;

public class MTGImageView {
}
