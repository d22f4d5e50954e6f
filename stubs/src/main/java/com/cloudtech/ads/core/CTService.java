// Stand-in for CloudTech's CTService: only the members this SDK calls; no ads, no network.
package com.cloudtech.ads.core;

public class CTService {
}
