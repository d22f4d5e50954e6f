// Stand-in for Vungle's com.vungle.warren.network.VungleApiClient: only the members this SDK calls; no ads, no network.
package com.vungle.warren.network;

public class VungleApiClient {
}
