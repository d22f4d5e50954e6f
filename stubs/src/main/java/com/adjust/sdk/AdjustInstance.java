// Stand-in for Adjust's AdjustInstance: just enough for the SDK's attribution tracking to run; no network.
package com.adjust.sdk;

public class AdjustInstance {
    private AdjustAttribution attribution;

    public void setAttribution(AdjustAttribution attribution) {
        this.attribution = attribution;
    }

    public AdjustAttribution getAttribution() {
        return attribution;
    }
}
