// Stand-in for Amazon's AdError: only the members this SDK calls; no ads, no network.
package com.amazon.device.ads;

public class AdError {
}
