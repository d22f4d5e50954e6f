// Stand-in for Verizon Ads' WaterfallResult: only the members this SDK calls; no ads, no network.
package com.verizon.ads;

public class WaterfallResult {
}
