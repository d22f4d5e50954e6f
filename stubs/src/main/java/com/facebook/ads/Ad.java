// Stand-in for Facebook Audience Network's Ad: only the members this SDK calls; no ads, no network.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
