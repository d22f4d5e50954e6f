// Stand-in for IronSource's IronSource: only the members this SDK calls; no ads, no network.
package com.ironsource.mediationsdk;

public class IronSource {
}
