// Stand-in for AdColony's AdColonyZone: only the members this SDK calls; no ads, no network.
package com.adcolony.sdk;

public class AdColonyZone {
    private final String zoneId;
    private final int zoneType;
    private final boolean rewarded;

    public AdColonyZone(String zoneId, int zoneType, boolean rewarded) {
        this.zoneId = zoneId;
        this.zoneType = zoneType;
        this.rewarded = rewarded;
    }

    public String getZoneID() {
        return zoneId;
    }

    public int getZoneType() {
        return zoneType;
    }

    public boolean isRewarded() {
        return rewarded;
    }
}
