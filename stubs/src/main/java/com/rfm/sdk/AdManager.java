// Stand-in for RFM's AdManager: only the members this SDK calls; no ads, no network.
package com.rfm.sdk;

public class AdManager {
}
