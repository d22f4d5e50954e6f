// Stand-in for Verizon Ads' Waterfall: only the members this SDK calls; no ads, no network.
package com.verizon.ads;

public class Waterfall {
}
