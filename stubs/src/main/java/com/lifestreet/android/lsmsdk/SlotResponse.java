// Stand-in for Lifestreet's SlotResponse: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk;

public class SlotResponse {
}
