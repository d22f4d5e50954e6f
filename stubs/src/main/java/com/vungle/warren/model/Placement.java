// Stand-in for Vungle's Placement: only the members this SDK calls; no ads, no network.
package com.vungle.warren.model;

public class Placement {
    private final String id;

    public Placement(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
