// Stand-in for Mintegral's WallView: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.appwallex;

public class WallView {
}
