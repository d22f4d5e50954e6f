// Stand-in for Lifestreet's SlotContext: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk;

import java.util.HashMap;
import java.util.Map;

public class SlotContext {
    private SlotType slotType;
    private String slotUrl;
    private String slotTag;
    private final Map<String, String> slotQueryParams = new HashMap<>();

    public SlotType getSlotType() {
        return slotType;
    }

    public String getSlotUrl() {
        return slotUrl;
    }

    public String getSlotTag() {
        return slotTag;
    }

    public Map<String, String> getSlotQueryParams() {
        return slotQueryParams;
    }
}
