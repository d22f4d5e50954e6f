// Stand-in for Mintegral's WallService: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.appwall.service;

public class WallService {
}
