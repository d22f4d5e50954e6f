// Stand-in for Mintegral's Campaign: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.out;

public class Campaign {
}
