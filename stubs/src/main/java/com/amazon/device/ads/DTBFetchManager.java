// Stand-in for Amazon Publisher Services' DTBFetchManager: only the members this SDK calls; no ads, no network.
package com.amazon.device.ads;

public class DTBFetchManager {
}
