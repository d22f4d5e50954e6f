// Stand-in for Vungle's Advertisement: only the members this SDK calls; no ads, no network.
package com.vungle.warren.model;

public class Advertisement {
    private final String id;
    private final String adType;
    private int state;

    public Advertisement(String id, String adType) {
        this.id = id;
        this.adType = adType;
    }

    public String getId() {
        return id;
    }

    public String getAdType() {
        return adType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
