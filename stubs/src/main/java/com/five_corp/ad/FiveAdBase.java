// Stand-in for the part Five's ad objects share: holds what it is given; no ads, no network.
package com.five_corp.ad;

abstract class FiveAdBase implements FiveAdInterface {
    private final String slotId;
    private String fiveAdTag;
    private String adParameter;
    private CreativeType creativeType = CreativeType.NOT_LOADED;
    private FiveAdListener listener;

    FiveAdBase(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getFiveAdTag() {
        return fiveAdTag;
    }

    public CreativeType getCreativeType() {
        return creativeType;
    }

    public String getAdParameter() {
        return adParameter;
    }

    public FiveAdListener getListener() {
        return listener;
    }

    public void setListener(FiveAdListener listener) {
        this.listener = listener;
    }
}
