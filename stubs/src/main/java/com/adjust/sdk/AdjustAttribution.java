// Stand-in for Adjust's AdjustAttribution: just enough for the SDK's attribution tracking to run; no network.
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String adid;
}
