// Stand-in for Vungle's com.vungle.warren.VungleApiClient: only the members this SDK calls; no ads, no network.
package com.vungle.warren;

public class VungleApiClient {
}
