// Stand-in for Verizon Ads' AdSession2: only the members this SDK calls; no ads, no network.
package com.verizon.ads;

public class AdSession2 {
}
